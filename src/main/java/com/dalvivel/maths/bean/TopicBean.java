/*
 * Holds one arithmetic question plus a flag that marks a wrong reply. Both constructors leave
 * topic null and answerError false.
 */
package com.dalvivel.maths.bean;

/**
 * One oral-arithmetic question: leftNum operator rightNum = answer.
 */
public class TopicBean {
    private int leftNum;
    private int rightNum;
    private String operator;
    private int answer;
    /**
     * Write-only in this class, since setTopic is its only accessor.
     */
    private String topic;
    private boolean answerError;

    /**
     * Leaves both numbers and answer at 0 and operator null, to be filled through the setters.
     */
    public TopicBean() {
    }

    /**
     * Stores answer as given and never computes it from the operands, so the caller passes the
     * matching result, as in new TopicBean(7, 5, "+", 12).
     */
    public TopicBean(int leftNum, int rightNum, String operator, int answer) {
        this.leftNum = leftNum;
        this.rightNum = rightNum;
        this.operator = operator;
        this.answer = answer;
    }

    public int getLeftNum() {
        return leftNum;
    }

    public void setLeftNum(int leftNum) {
        this.leftNum = leftNum;
    }

    public int getRightNum() {
        return rightNum;
    }

    public void setRightNum(int rightNum) {
        this.rightNum = rightNum;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public int getAnswer() {
        return answer;
    }

    public void setAnswer(int answer) {
        this.answer = answer;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public boolean isAnswerError() {
        return answerError;
    }

    public void setAnswerError(boolean answerError) {
        this.answerError = answerError;
    }
}
