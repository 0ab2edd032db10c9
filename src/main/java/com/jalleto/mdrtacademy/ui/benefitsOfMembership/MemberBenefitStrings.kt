/*
 * Jackson-mapped text for the membership benefits page: a title and subtitle, nested section
 * objects, and plain strings, each under a snake_case key. Every property is nullable, so a
 * missing key or section arrives as null and every reader must handle that case.
 */
package com.jalleto.mdrtacademy.ui.benefitsOfMembership

import com.fasterxml.jackson.annotation.JsonProperty

data class MemberBenefitStrings(
    @JsonProperty("page_title") val pageTitle: String?,
    @JsonProperty("page_subtitle") val pageSubtitle: String?,
    @JsonProperty("exclusives_overview") val exclusivesOverview: MemberExclusivesOverview?,
    @JsonProperty("connect_overview") val connectOverview: MemberConnectOverview?,
    @JsonProperty("on_the_go_benefit") val onTheGoBenefit: MemberBenefitTitleAndBody?,
    @JsonProperty("webcasts_benefit") val webcastsBenefit: WebcastsBenefit?,
    @JsonProperty("newsletter_benefit") val newsletterBenefit: MemberBenefitTitleAndBody?,
    @JsonProperty("network_benefit") val networkBenefit: NetworkBenefit?,
    @JsonProperty("mentoring_benefit") val mentoringBenefit: MentoringBenefit?,
    @JsonProperty("events_overview") val eventsOverview: EventsOverview?,
    @JsonProperty("event_requirements_html") val eventRequirementsHtml: String?,
    @JsonProperty("upcoming_mdrt_events") val upcomingMDRTEvents: String?,
    @JsonProperty("event_attendance") val eventAttendance: String?,
)
