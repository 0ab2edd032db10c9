/*
 * A plain map of years-of-practice values, keyed by string, holding integers.
 */
package com.jalleto.mdrtacademy.networking.generalActions

class YearsOfPractice : HashMap<String, Int>()
