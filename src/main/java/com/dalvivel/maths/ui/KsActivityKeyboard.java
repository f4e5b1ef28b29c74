/*
 * Runs a fifteen-question mental arithmetic drill on an on-screen keypad. initEventAndData wires
 * the buttons to onClick, reads the practice type from the launching Intent and calls
 * produceTopic. produceTopic picks an operand range and operator from that type, fills list with
 * questions and shows the first through showT. Typed digits collect in builder; confirm compares
 * them with the answer stored as tvAnswer's tag, flags errors on the current TopicBean, plays a
 * sound and advances position. The shared fields position and list drive every screen update, and
 * reaching the last index turns the bottom button into a restart that regenerates the list.
 */
package com.dalvivel.maths.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.BounceInterpolator;

import com.dalvivel.maths.R;
import com.dalvivel.maths.base.SimpleActivity;
import com.dalvivel.maths.bean.TopicBean;
import com.dalvivel.maths.databinding.ActivityKsDetailsBinding;
import com.dalvivel.maths.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Serves as the single click listener for the keypad, back and navigation views; onClick
 * dispatches on the view id.
 */
public class KsActivityKeyboard extends SimpleActivity implements View.OnClickListener{
    private ActivityKsDetailsBinding binding;
    private String type;
    private String operator;
    private List<TopicBean> list;
    private int min,max;
    private StringBuilder builder;
    private int inputResult = -1;//输入结果
    /**
     * Zero-based index into list of the question on screen; showT displays it as position+1 out of
     * list.size().
     */
    private int position = 0;//当前第几题
    public MediaPlayer mediaPlayer = null;
    /**
     * Bound to the main looper, so the delayed advance after a right answer runs on the UI thread
     * and can update views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The type string must match one of produceTopic's case labels exactly, since it selects the
     * range and the operator.
     */
    public static void launch(Context context,String type  ){
        Intent intent =new Intent(context,KsActivityKeyboard.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_next_question://点击下一题
                // The button's label doubles as its mode: answerCompleteUi sets it to the restart
                // text, and otherwise it holds the next-question text.
                if("重新练习".equals(binding.tvNextQuestion.getText().toString())){
                    if(list!=null){
                        // Clearing first matters because produceTopic appends; without it a
                        // restart would grow the list from 15 to 30 questions.
                        list.clear();
                    }
                    position = 0;
                    //重新出题
                    produceTopic();
                    answerClearUi();//重新清空答案ui
                    binding.tvNextQuestion.setText("点击下一题");
                }else if("点击下一题".equals(binding.tvNextQuestion.getText().toString())){
                    nextTic();
                }
                // Hidden in both modes; it reappears only after a wrong answer or when the set is
                // finished.
                binding.tvNextQuestion.setVisibility(View.GONE);
                break;
            case R.id.tv_digit_0://0
                // Each digit key appends to builder and copies the whole string into tvAnswer, so
                // tvAnswer shows exactly what confirm will compare.
                builder.append("0");
                binding.tvAnswer.setText(builder.toString());
                break;
            case R.id.tv_digit_1://1
                builder.append("1");
                binding.tvAnswer.setText(builder.toString());
                break;
            case R.id.tv_digit_2://2
                builder.append("2");
                binding.tvAnswer.setText(builder.toString());
                break;
            case R.id.tv_digit_3://3
                builder.append("3");
                binding.tvAnswer.setText(builder.toString());
                break;
            case R.id.tv_digit_4://4
                builder.append("4");
                binding.tvAnswer.setText(builder.toString());
                break;
            case R.id.tv_digit_5://5
                builder.append("5");
                binding.tvAnswer.setText(builder.toString());
                break;
            case R.id.tv_digit_6://6
                builder.append("6");
                binding.tvAnswer.setText(builder.toString());
                break;
            case R.id.tv_digit_7://7
                builder.append("7");
                binding.tvAnswer.setText(builder.toString());
                break;
            case R.id.tv_digit_8://8
                builder.append("8");
                binding.tvAnswer.setText(builder.toString());
                break;
            case R.id.tv_digit_9://9
                builder.append("9");
                binding.tvAnswer.setText(builder.toString());
                break;
            case R.id.tv_digit_drop://.
                // The decimal point is accepted as input, but every generated answer is a whole
                // number, so any text containing it fails the comparison on confirm.
                builder.append(".");
                binding.tvAnswer.setText(builder.toString());
                break;
            case R.id.tv_digit_clear://清空
                answerClearUi();
                break;
            case R.id.tv_digit_confirm://确定
                // The tag holds the Integer answer set in showT, so its toString is the plain
                // decimal form and the typed text must match it character for character: for
                // answer 7, 7 passes but 07 or 7. does not.
                if(binding.tvAnswer.getTag().toString().equals(binding.tvAnswer.getText().toString())){
                    answerRightUi();//答案正确时的界面处理
                }else {
                    answerErrorUi();//答案错误时的界面处理
                }
                break;
            case R.id.tv_next: //下一题
                nextTic();
                break;
            default:
                break;
        }
    }

    /**
     * Resets input: builder is emptied so new digits start fresh, and the status line and answer
     * text are blanked rather than set to the ? placeholder that showT uses.
     */
    private void answerClearUi() {
        builder.delete(0,builder.length());
        binding.tvState.setText("");
        binding.tvAnswer.setText("");
    }
    /**
     * 请输入你的答案，回答错误的时候
     */
    private void answerErrorUi() {
        prepareAssets("error_audio.mp3");
        binding.tvState.setTextColor(Color.parseColor("#F83003"));
        binding.tvState.setText("回答错误");
        binding.tvNextQuestion.setVisibility(View.VISIBLE);
        // Only the current question is flagged, and nothing clears the flag for this list, so a
        // correct retry of the same question after clearing still counts in the final tally.
        list.get(position).setAnswerError(true);
        // On the last question a wrong answer ends the drill at once; elsewhere the user moves on
        // with the next-question button or tv_next.
        if(isEndTopic()){
            answerCompleteUi();
        }

    }
    /**
     * 请输入你的答案，回答正确的时候
     */
    private void answerRightUi() {
        prepareAssets("right_audio.mp3");
        binding.tvState.setTextColor(Color.parseColor("#3FCAB8"));
        binding.tvState.setText("回答正确");
        /**
         * 答案正确，要删除答案，开始做下一题
         */
        // A second confirm within the delay replaces the pending advance, so no question is skipped.
        handler.removeCallbacksAndMessages(null);
        // The advance runs 200 ms later, so the correct status stays on screen for that interval
        // before the summary or the next question appears.
        handler.postDelayed(() -> {
            if(isEndTopic()){
                answerCompleteUi();
            }else {
                builder.delete(0,builder.length());
                binding.tvState.setText("");
                binding.tvNextQuestion.setVisibility(View.GONE);//隐藏下一题按钮，
                binding.tvAnswer.setText("");
                nextTic();
            }
        }, 200);
    }
    /**
     * 答案回答完成
     */
    private void answerCompleteUi(){
        // Counts the TopicBeans flagged by answerErrorUi; zero flags gives the congratulation
        // text, otherwise the count is shown, so 3 flagged of 15 puts 3 into the error message.
        int answerErrorCount = 0;
        if(list!=null){
            for (int i = 0; i < list.size(); i++) {
                if(list.get(i).isAnswerError()){
                    answerErrorCount++;
                }
            }
        }
        if(answerErrorCount ==0){
            binding.tvState.setText("恭喜你全部回答正确!");
        }else {
            binding.tvState.setText("错题数"+answerErrorCount+",继续加油");
        }
        binding.tvNextQuestion.setVisibility(View.VISIBLE);
        // Setting this label puts onClick's tv_next_question branch into restart mode.
        binding.tvNextQuestion.setText("重新练习");

    }
    /**
     * 是否题完毕
     */
    private boolean isEndTopic(){
        // True when position is the last index, 14 for the 15-question list.
        return position ==list.size()-1;
    }
    /**
     * 返回答错误题目数量
     * @return  错误题目数量
     */
    private int answerErrorCount(){
        int answerErrorCount = 0;
        if(list!=null){
            for (int i = 0; i < list.size(); i++) {
                if(list.get(i).isAnswerError()){
                    answerErrorCount++;
                }
            }
        }
        return answerErrorCount;
    }
    /**
     * Always clears input, but advances and redraws only when a later question exists; on the last
     * question it just empties the answer field.
     */
    private void nextTic(){
        answerClearUi();
        if(position<list.size()-1){//如果当前的索引小于list的最大索引
            position++;
            showT();
        }
    }

    @Override
    protected void initEventAndData() {
        binding = ActivityKsDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initBarWithView(binding.view);
        binding.imgBack.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        binding.tvDigit0.setOnClickListener(this);
        binding.tvDigit1.setOnClickListener(this);
        binding.tvDigit2.setOnClickListener(this);
        binding.tvDigit3.setOnClickListener(this);
        binding.tvDigit4.setOnClickListener(this);
        binding.tvDigit5.setOnClickListener(this);
        binding.tvDigit6.setOnClickListener(this);
        binding.tvDigit7.setOnClickListener(this);
        binding.tvDigit8.setOnClickListener(this);
        binding.tvDigit9.setOnClickListener(this);
        binding.tvDigitDrop.setOnClickListener(this);
        binding.tvDigitClear.setOnClickListener(this);
        binding.tvDigitConfirm.setOnClickListener(this);
        binding.tvNextQuestion.setOnClickListener(this);
        // Read before produceTopic, which switches on it.
        type = getIntent().getStringExtra("type");
        builder = new StringBuilder();
        list = new ArrayList<>();
        // One MediaPlayer is reused for every feedback sound: the prepared listener starts
        // playback once prepare finishes, and the completion listener resets the player to idle so
        // prepareAssets can set a new data source next time.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mediaPlayer -> mediaPlayer.start());
        mediaPlayer.setOnCompletionListener(mediaPlayer -> mediaPlayer.reset());
        produceTopic();
    }

    /**
     * Loads a sound from the app's assets into the shared player and prepares it synchronously,
     * which fires the prepared listener and so starts playback. Any exception, including
     * setDataSource while an earlier sound is still playing and the player is not idle, is caught
     * and only logged, so answer handling goes on without that sound.
     */
    private void prepareAssets(String filePathName) {
        try {
            AssetFileDescriptor afd = getAssets().openFd(filePathName);
            try {
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                        afd.getLength());
            } finally {
                // Closed in finally so the asset descriptor is released whether or not
                // setDataSource succeeds.
                afd.close();
            }
            mediaPlayer.prepare();
        } catch (Exception e) {
            LogUtil.e("LogUtil","prepareAsync异常"+e.getMessage(),"");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 出题目
     */
    private void produceTopic(){
        // Each type sets the operand range min to max and the operator; the loop below builds
        // every question from these fields.
        switch (type){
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
            case "10-20以内加法":
                min = 10;
                max = 20;
                operator = "+";
                break;
            case "10-20以内减法":
                min = 10;
                max = 20;
                operator = "-";
                break;

        }
        // Appends exactly 15 questions to list, so callers must clear list before regenerating.
        int maxTopicCount = 15;
        for (int i = 0; i <maxTopicCount ; i++) {
            TopicBean topicBean = new TopicBean();
            int leftNum = getRandom(min,max);
            int rightNum = getRandom(min,max);
            topicBean.setLeftNum(leftNum);
            topicBean.setRightNum(rightNum);
            /**
             * 如果操作符是-的话，要判断第一个变量是否大于第二个变量
             */
            if("-".equals(operator)){
                if(leftNum>=rightNum){//不需要交换
                    topicBean.setLeftNum(leftNum);
                    topicBean.setRightNum(rightNum);
                }else {//需要交换
                    topicBean.setLeftNum(rightNum);
                    topicBean.setRightNum(leftNum);
                }
            }
            topicBean.setOperator(operator);
            int answer = 0;
            switch (operator) {
                case "+":
                    answer =leftNum+rightNum;
                    break;
                case "-":
                    // Works on the local draws, not the swapped bean values, so it subtracts the
                    // smaller from the larger explicitly; for 2 and 5 this gives 3, matching the
                    // stored 5-2.
                    if(leftNum>=rightNum){
                        answer =leftNum-rightNum;
                    }else {
                        answer =rightNum-leftNum;
                    }
                    break;
                case "*":
                    answer =leftNum*rightNum;
                    break;
                case "/":
                    answer =leftNum/rightNum;
                    break;
            }
            topicBean.setAnswer(answer);
            // Built from the bean's stored operands, so the example above reads 5-2=3.
            topicBean.setTopic(topicBean.getLeftNum()+operator+topicBean.getRightNum()+"="+answer);
            list.add(topicBean);
            // Ends at list.size(), 15 for a fresh list, which matches the position+1 progress that
            // showT sets.
            binding.progressBar.setMax(list.size());
        }
        LogUtil.d("LogUtil", LogUtil.json(list));
        // position is 0 here, from the field default or the restart branch, so the first question
        // is shown.
        showT();
    }
    /**
     * Maps nextInt(end), which lies in 0..end-1, into start..end with a modulo: for 1..5, 0..4 mod
     * 5 plus 1 gives 1..5; for 10..20, 0..19 mod 11 plus 10 gives 10..20.
     */
    private int getRandom(int start,int end){
        Random random = new Random();
        return random.nextInt(end)%(end- start+1)+ start;
    }
    /**
     * 显示题目
     */
    private void showT(){
        // Counter is one-based, so index 0 of a 15-question list reads 1/15.
        binding.tvCount.setText(String.valueOf(position+1).concat("/").concat(String.valueOf(list.size())));
        binding.progressBar.setProgress(position+1);
        TopicBean topicBean = list.get(position);
        binding.tvLeftNum.setText(String.valueOf(topicBean.getLeftNum()));
        binding.tvOperator.setText(topicBean.getOperator());
        binding.tvRightNum.setText(String.valueOf(topicBean.getRightNum()));
        binding.tvAnswer.setText("?");
        // Stores the expected answer on the view for onClick's confirm check.
        binding.tvAnswer.setTag(topicBean.getAnswer());
        showAnimation();
        // The second row previews the following question and is blanked when the current one is
        // the last.
        if(position<list.size()-1){//如果当前的索引小于list的最大索引
            TopicBean topicBean2 = list.get(position+1);
            binding.tvLeftNum2.setText(String.valueOf(topicBean2.getLeftNum()));
            binding.tvOperator2.setText(topicBean2.getOperator());
            binding.tvRightNum2.setText(String.valueOf(topicBean2.getRightNum()));
            binding.tvEqualTo2.setText("=");
            binding.tvAnswer2.setText("?");
        }else {
            binding.tvLeftNum2.setText("");
            binding.tvOperator2.setText("");
            binding.tvRightNum2.setText("");
            binding.tvEqualTo2.setText("");
            binding.tvAnswer2.setText("");
        }
    }

    private void showAnimation() {
        // With the pivot at the top edge and scale set to 0 first, the question row grows downward
        // to full height with a bounce, starting after 200 ms and running for 800 ms.
        binding.llFirstTopic.setPivotY(0);
        binding.llFirstTopic.setScaleY(0);
        ObjectAnimator oa = ObjectAnimator.ofFloat(binding.llFirstTopic,"scaleY",0f, 1f);
        oa.setStartDelay(200);
        oa.setDuration(800);
        oa.setInterpolator(new BounceInterpolator());
        oa.start();

    }
}
