/*
 * Describes one section of a learning module as Jackson reads it: an id, a title, a description, a
 * graphic taken from the module_graphic key, and lists of downloadables, experts, question-answer
 * pairs, expert quotes and audio files. The getters return the fields directly, with no
 * defaulting. A list whose key is absent from the JSON therefore comes back null, not empty, and
 * callers must check for that.
 */
package com.jalleto.mdrtacademy.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.ui.performanceGuides.model.AudioFile;
import com.jalleto.mdrtacademy.ui.performanceGuides.model.Downloadable;
import com.jalleto.mdrtacademy.ui.performanceGuides.model.ExpertQuote;
import com.jalleto.mdrtacademy.ui.performanceGuides.model.ModuleExpert;
import com.jalleto.mdrtacademy.ui.performanceGuides.model.QuestionAnswer;

import java.io.Serializable;
import java.util.List;

public class SectionComponent implements Serializable {

    @JsonProperty("id")
    private int id;

    @JsonProperty("title")
    private String title;

    @JsonProperty("description")
    private String description;

    /**
     * Read from module_graphic into a Source, which gives access to its url, mobile url and
     * thumbnail URLs.
     */
    @JsonProperty("module_graphic")
    private Source graphic;

    @JsonProperty("downloadables")
    private List<Downloadable> downloadables;

    /**
     * The JSON key experts fills this field, which is exposed as getModuleExperts.
     */
    @JsonProperty("experts")
    private List<ModuleExpert> moduleExperts;

    @JsonProperty("question_answers")
    private List<QuestionAnswer> questionAnswers;

    @JsonProperty("expert_quotes")
    private List<ExpertQuote> expertQuotes;

    @JsonProperty("audio_files")
    private List<AudioFile> audioFiles;


    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Source getGraphic() {
        return graphic;
    }

    public List<Downloadable> getDownloadables() {
        return downloadables;
    }

    public List<ModuleExpert> getModuleExperts() {
        return moduleExperts;
    }

    public List<QuestionAnswer> getQuestionAnswers() {
        return questionAnswers;
    }

    public List<ExpertQuote> getExpertQuotes() {
        return expertQuotes;
    }

    public List<AudioFile> getAudioFiles() {
        return audioFiles;
    }
}
