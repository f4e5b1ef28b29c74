/*
 * Builds fixed lists of arithmetic drills as TopicBean objects. Each one is constructed from two
 * numbers, an operator string and a fourth number that equals the result of applying the operator.
 * Each method returns a fresh ArrayList, so a caller can change it without affecting later calls,
 * and the class keeps no state.
 */
package com.dalvivel.maths.bean;

import java.util.ArrayList;
import java.util.List;

public class TopicUtils {

    /**
     * Covers every pair with both numbers from 1 to 5, grouped by first number, giving 25 entries
     * with results from 2 to 10; e.g. the entry after (1,5,6) is (2,1,3).
     */
    public List<TopicBean> fiveAddition(){
        List<TopicBean> list = new ArrayList<>();
        list.add(new TopicBean(1,1,"+",2));
        list.add(new TopicBean(1,2,"+",3));
        list.add(new TopicBean(1,3,"+",4));
        list.add(new TopicBean(1,4,"+",5));
        list.add(new TopicBean(1,5,"+",6));

        list.add(new TopicBean(2,1,"+",3));
        list.add(new TopicBean(2,2,"+",4));
        list.add(new TopicBean(2,3,"+",5));
        list.add(new TopicBean(2,4,"+",6));
        list.add(new TopicBean(2,5,"+",7));

        list.add(new TopicBean(3,1,"+",4));
        list.add(new TopicBean(3,2,"+",5));
        list.add(new TopicBean(3,3,"+",6));
        list.add(new TopicBean(3,4,"+",7));
        list.add(new TopicBean(3,5,"+",8));

        list.add(new TopicBean(4,1,"+",5));
        list.add(new TopicBean(4,2,"+",6));
        list.add(new TopicBean(4,3,"+",7));
        list.add(new TopicBean(4,4,"+",8));
        list.add(new TopicBean(4,5,"+",9));

        list.add(new TopicBean(5,1,"+",6));
        list.add(new TopicBean(5,2,"+",7));
        list.add(new TopicBean(5,3,"+",8));
        list.add(new TopicBean(5,4,"+",9));
        list.add(new TopicBean(5,5,"+",10));
        return list;
    }
    /**
     * Covers each first number from 5 down to 1 with a second number from 1 up to it, so no result
     * is negative. That gives 5+4+3+2+1 = 15 entries, e.g. (4,4) gives 0.
     */
    public List<TopicBean> fiveSubtraction(){
        List<TopicBean> list = new ArrayList<>();
        list.add(new TopicBean(5,1,"-",4));
        list.add(new TopicBean(5,2,"-",3));
        list.add(new TopicBean(5,3,"-",2));
        list.add(new TopicBean(5,4,"-",1));
        list.add(new TopicBean(5,5,"-",0));

        list.add(new TopicBean(4,1,"-",3));
        list.add(new TopicBean(4,2,"-",2));
        list.add(new TopicBean(4,3,"-",1));
        list.add(new TopicBean(4,4,"-",0));

        list.add(new TopicBean(3,1,"-",2));
        list.add(new TopicBean(3,2,"-",1));
        list.add(new TopicBean(3,3,"-",0));

        list.add(new TopicBean(2,1,"-",1));
        list.add(new TopicBean(2,2,"-",0));

        list.add(new TopicBean(1,1,"-",0));
        return list;
    }
}
