/*
 * Shows one question and its answer, taken from the interviewQuestion and interviewAnswer extras
 * that InterviewActivity puts in the intent.
 */
package com.lannofen.interview.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lannofen.interview.R;
import com.lannofen.interview.base.BaseActivity;

/**
 * describe：题目详情，问题和答案
 */
public class InterviewDetailActivity extends BaseActivity {

    /**
     * This layout must contain tv_question and tv_answer, which onCreate fills in.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_interview_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_question)).setText(getIntent().getStringExtra("interviewQuestion"));
        ((TextView) findViewById(R.id.tv_answer)).setText(getIntent().getStringExtra("interviewAnswer"));
    }
}
