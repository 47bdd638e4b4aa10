/*
 * Holds one question page as plain mutable data. The setters fill it while the page is built and
 * the getters feed the display. Each AnswerData keeps its own selected flag, so the picks made on
 * a page live on these objects. Whatever reads the answers has to walk dataList and check
 * isSelected on each item.
 */
package co.in.zalrivik.selfcare.demopack.model;

import java.util.List;

/**
 * One questionnaire page of demopack/DiabetesNew: the question, up to two sub-questions and its
 * answers. Built in code only (DiabetesNew.loadData), never parsed from JSON.
 */
public class DAOQuestions {

    private String quest_id;
    private String question;
    private String type;
    private String sub_question_1;
    private String sub_question_2;
    /**
     * The list reference is stored as given and not copied, so later changes by the caller show
     * through. The answers keep the order of this list.
     */
    private List<AnswerData> dataList;

    public void setQuest_id(String quest_id) {
        this.quest_id = quest_id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSub_question_1() {
        return sub_question_1;
    }

    public void setSub_question_1(String sub_question_1) {
        this.sub_question_1 = sub_question_1;
    }

    public String getSub_question_2() {
        return sub_question_2;
    }

    public void setSub_question_2(String sub_question_2) {
        this.sub_question_2 = sub_question_2;
    }

    public List<AnswerData> getDataList() {
        return dataList;
    }

    public void setDataList(List<AnswerData> dataList) {
        this.dataList = dataList;
    }

    /**
     * One answer: its text, its points (a whole number as text) and whether it is picked.
     */
    public static class AnswerData {

        private String answer;
        /**
         * Points are kept as text, so a caller that totals them must parse each one, for example
         * "3" becomes 3 before adding.
         */
        private String points;
        /**
         * Starts false for every new answer. Nothing in this class limits how many answers on a
         * page can be selected at once.
         */
        private boolean selected;

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
