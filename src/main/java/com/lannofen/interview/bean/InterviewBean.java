/*
 * A question with its answer, read-only; InterviewActivity passes both to the detail screen.
 */
package com.lannofen.interview.bean;

/**
 * describe：面试题
 */
public class InterviewBean {

    private String interviewQuestion;
    private String interviewAnswer;

    public String getInterviewQuestion() {
        return interviewQuestion;
    }

    public String getInterviewAnswer() {
        return interviewAnswer;
    }
}
