/*
 * Empty interface carrying the Jackson root name enrollment, with no members.
 */
package com.jalleto.mdrtacademy.ui.enrollment

import com.fasterxml.jackson.annotation.JsonRootName

@JsonRootName("enrollment")
interface UpdateCurrentEnrollment {


}
