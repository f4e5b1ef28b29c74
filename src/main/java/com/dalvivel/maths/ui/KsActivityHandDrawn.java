/*
 * Runs a ten-question arithmetic drill that the user answers by hand on a drawing pad. launch
 * passes a type label that selects the operand range and the operator. initEventAndData then
 * generates ten questions with random operands and computed answers, and showT displays the
 * current question plus a preview of the next one. The next button steps through the list until
 * the last question, and the pad saves each completed drawing, logs its path and clears itself
 * half a second later.
 */
package com.dalvivel.maths.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dalvivel.maths.R;
import com.dalvivel.maths.base.SimpleActivity;
import com.dalvivel.maths.bean.TopicBean;
import com.dalvivel.maths.databinding.ActivityKsDetailsHandDrawnBinding;
import com.dalvivel.maths.util.LogUtil;
import com.dalvivel.maths.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class KsActivityHandDrawn extends SimpleActivity implements View.OnClickListener {
    private ActivityKsDetailsHandDrawnBinding binding;
    /**
     * Index of the question on screen; it starts at 0 and only grows, up to list.size() - 1.
     */
    private int position = 0;
    private List<TopicBean> list;
    /**
     * Inclusive bounds for the random operands, set from the type label.
     */
    private int min, max;
    private String operator, type;

    /**
     * The type has to be one of the eight labels handled in initEventAndData, since the label
     * decides the range and the operator.
     */
    public static void launch(Context context, String type) {
        Intent intent = new Intent(context, KsActivityHandDrawn.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.tv_next) {
            // An empty list stops here with a toast instead of being indexed.
            if (list.size() == 0) {
                ToastUtil.show("题目数据异常");
                return;
            }
            // Advances only while a later question exists; on the last one a toast says so and the
            // screen stays as it is.
            if (position < list.size() - 1) {
                position++;
                showT();
            } else {
                ToastUtil.show("已经是最后一题");
            }
        }
    }

    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void initEventAndData() {
        binding = ActivityKsDetailsHandDrawnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgBack.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        initBarWithView(binding.view);

        type = getIntent().getStringExtra("type");
        // Each label sets min to 1, max to 5 or 10, and one of the four operator symbols.
        switch (type) {
            case "5以内加法":
                min = 1;
                max = 5;
                operator = "+";
                break;
            case "5以内减法":
                min = 1;
                max = 5;
                operator = "-";
                break;
            case "5以内乘法":
                min = 1;
                max = 5;
                operator = "*";
                break;
            case "5以内除法":
                min = 1;
                max = 5;
                operator = "/";
                break;
            case "10以内加法":
                min = 1;
                max = 10;
                operator = "+";
                break;
            case "10以内减法":
                min = 1;
                max = 10;
                operator = "-";
                break;
            case "10以内乘法":
                min = 1;
                max = 10;
                operator = "*";
                break;
            case "10以内除法":
                min = 1;
                max = 10;
                operator = "/";
                break;
        }
        list = new ArrayList<>();
        // All ten questions are generated up front, each stored with its computed answer and its
        // full topic string.
        for (int i = 0; i < 10; i++) {
            TopicBean topicBean = new TopicBean();
            int leftNum = getRandom(min, max);
            topicBean.setLeftNum(leftNum);
            int rightNum = getRandom(min, max);
            topicBean.setRightNum(rightNum);
            // Division redraws the left operand. For example, with max 10 and rightNum 3, max /
            // rightNum is 3, so the multiplier is 1 to 3 and leftNum becomes 3, 6 or 9.
            if ("/".equals(operator)) {
                // Division comes out even: the left operand is a multiple of the right one within
                // the range.
                leftNum = rightNum * getRandom(1, max / rightNum);
                topicBean.setLeftNum(leftNum);
            }
            topicBean.setOperator(operator);
            // The symbol is first mapped to a code and the code then selects the arithmetic, so
            // both switches have to list the same four operators.
            int operatorCode = -1;
            switch (operator) {
                case "+":
                    operatorCode = 0;
                    break;
                case "-":
                    operatorCode = 1;
                    break;
                case "*":
                    operatorCode = 2;
                    break;
                case "/":
                    operatorCode = 3;
                    break;
            }
            int answer = 0;
            switch (operatorCode) {
                case 0:
                    answer = leftNum + rightNum;
                    break;
                case 1:
                    answer = leftNum - rightNum;
                    break;
                case 2:
                    answer = leftNum * rightNum;
                    break;
                case 3:
                    // Exact, as the operands were drawn above. rightNum is at least 1, so there
                    // is never a division by zero.
                    answer = leftNum / rightNum;
                    break;
            }
            topicBean.setAnswer(answer);
            // For example, left 4, operator + and right 3 give the string 4+3=7.
            String topic = leftNum + operator + rightNum + "=" + answer;
            topicBean.setTopic(topic);
            list.add(topicBean);
            // Set inside the loop, so after the tenth item the maximum is 10, matching the
            // progress values 1 to 10 that showT sets.
            binding.progressBar.setMax(list.size());
            // Each finished drawing is saved and its path logged; the pad is cleared 500 ms later
            // on the main looper, so the drawing stays visible for that half second.
            binding.signView.setOnDrawCompletedListener(() -> {
                LogUtil.d("LogUtil", "绘制完成图片地址：" + binding.signView.save());
                handler.postDelayed(() -> {
                    binding.signView.clear();
                }, 500);
            });
        }
        LogUtil.d("LogUtil", LogUtil.json(list));
        showT();
    }

    //获取指定范围随机数
    private int getRandom(int min, int max) {
        Random random = new Random();
        // nextInt(max) gives 0 to max - 1, and when min is 1 the modulo leaves that unchanged, so
        // the result runs from 1 to max. For example, min 1 and max 5 give 1 to 5, and max 1
        // always gives 1.
        return random.nextInt(max) % (max - min + 1) + min;
    }

    private void showT() {
        // The counter reads position + 1 over the total, for example 1/10 on the first question.
        binding.tvCount.setText(String.valueOf(position + 1).concat("/").concat(String.valueOf(list.size())));
        binding.progressBar.setProgress(position + 1);

        TopicBean topicBean = list.get(position);
        binding.tvLeftNum.setText(String.valueOf(topicBean.getLeftNum()));
        binding.tvOperator.setText(topicBean.getOperator());
        binding.tvRightNum.setText(String.valueOf(topicBean.getRightNum()));
        // The stored answer is not shown here; the answer cell shows a question mark instead.
        binding.tvAnswer.setText("?");

        // The second row previews the following question; on the last question it is blanked so
        // that no earlier preview stays on screen.
        if (position < list.size() - 1) {
            TopicBean topicBean1 = list.get(position + 1);
            binding.tvLeftNum2.setText(String.valueOf(topicBean1.getLeftNum()));
            binding.tvOperator2.setText(topicBean1.getOperator());
            binding.tvRightNum2.setText(String.valueOf(topicBean1.getRightNum()));
            binding.tvAnswer2.setText("?");
        } else {
            binding.tvLeftNum2.setText("");
            binding.tvOperator2.setText("");
            binding.tvRightNum2.setText("");
            binding.tvAnswer2.setText("");
        }
    }
}
