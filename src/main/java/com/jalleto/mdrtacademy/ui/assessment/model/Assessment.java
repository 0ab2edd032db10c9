/*
 * Serializable holder of an area name, a question count and the question texts, with no accessors.
 */
package com.jalleto.mdrtacademy.ui.assessment.model;

import java.io.Serializable;
import java.util.List;

class Assessment implements Serializable {

    private String successArea;
    private int totalQuestions;
    private List<String> questions;

}
