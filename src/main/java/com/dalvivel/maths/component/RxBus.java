/*
 * Provides one process-wide event bus. post pushes any object into a single serialized
 * PublishProcessor, and toFlowable or toDefaultFlowable filter that stream by class. Because it is
 * a publish processor, subscribers only see events posted after they subscribe.
 */
package com.dalvivel.maths.component;

import com.dalvivel.maths.http.RxUtil;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class RxBus {

    private final FlowableProcessor<Object> bus;

    private RxBus() {
        // toSerialized lets several threads call post at the same time without breaking the
        // processor's serial-call rule.
        bus = PublishProcessor.create().toSerialized();
    }

    public static RxBus getDefault() {
        return RxBusHolder.sInstance;
    }

    /**
     * The holder class is loaded on the first getDefault call, which gives lazy, thread-safe
     * creation of the single instance.
     */
    private static class RxBusHolder {
        private static final RxBus sInstance = new RxBus();
    }

    /**
     * 发送一个事件，就是消息
     * @param o 事件
     */
    public void post(Object o) {
        bus.onNext(o);
    }

    /**
     * 根据传递的eventType类型返回特定类型(eventType)的被观察者
     * @param eventType 事件类型
     * @param <T> 事件类型
     * @return 该类型事件的Flowable
     */
    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        // ofType passes instances of eventType and its subclasses, cast to T.
        return bus.ofType(eventType);
    }

    /**
     * 订阅指定类型的事件，经RxUtil线程调度后交给consumer处理
     * @param eventType 事件类型
     * @param consumer  事件消费者
     * @return 消费关系
     */
    public <T> Disposable toDefaultFlowable(Class<T> eventType, Consumer<T> consumer) {
        // The caller owns the returned Disposable and must dispose it to stop receiving events.
        return bus.ofType(eventType)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(consumer);
    }

}
