/*
 * Event with no payload that signals a goal was added.
 */
package com.jalleto.mdrtacademy.event

class GoalAddedEvent
