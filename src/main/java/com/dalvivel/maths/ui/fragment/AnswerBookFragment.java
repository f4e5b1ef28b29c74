/*
 * Shows a paged, pull-to-refresh list of answer books that can be filtered by subject and grade,
 * and lets each row be added to or removed from the bookshelf. initEventAndData wires the refresh
 * layout, the adapter listeners and the list, then requests page 1; the presenter reports back
 * through the request…Success methods. The page field is shared state: refreshes and filter
 * changes reset it to 1, load-more increments it, and the list callback replaces or appends rows
 * depending on its value. The filter options come from each list response, so the filter popups
 * can open only after one list has loaded.
 */
package com.dalvivel.maths.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.dalvivel.maths.R;
import com.dalvivel.maths.base.BaseFragment;
import com.dalvivel.maths.base.SimpleActivity;
import com.dalvivel.maths.bean.AnswerBookBean;
import com.dalvivel.maths.bean.AttrParameterBean;
import com.dalvivel.maths.contract.AnswerBookContract;
import com.dalvivel.maths.contract.AnswerBookPresenter;
import com.dalvivel.maths.databinding.FragmentAnswerBookBinding;
import com.dalvivel.maths.ui.AnswerDetailsActivity;
import com.dalvivel.maths.ui.adapter.AnswerBookListAdapter;
import com.dalvivel.maths.util.LogUtil;
import com.dalvivel.maths.widget.CustomToast;
import com.dalvivel.maths.widget.RecycleViewDivider;
import com.dalvivel.maths.widget.dialog.XPopupScreen;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：作业答案
 */
@Deprecated
     public class AnswerBookFragment extends BaseFragment<AnswerBookPresenter> implements AnswerBookContract.ResponseView, OnRefreshLoadMoreListener, View.OnClickListener {

    /**
     * The arguments bundle is empty; the fragment needs no parameters.
     */
    public static AnswerBookFragment newInstance() {
        Bundle args = new Bundle();
        AnswerBookFragment fragment = new AnswerBookFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the fragment component, and every request below goes through
        // that presenter.
        getFragmentComponent().inject(this);
    }

    private FragmentAnswerBookBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment keeps the binding so that
        // later code can reach its views.
        binding = FragmentAnswerBookBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * page is 1-based and limit is the page size; both are sent to the server as strings.
     */
    private int page = 1;
    private int limit = 20;
    private XPopupScreen xPopupScreen;
    private XPopupScreen xPopupGrade;
    private AnswerBookListAdapter adapter=null;
    /**
     * grade and subject hold the option trees from the latest list response and stay null until a
     * list request succeeds.
     */
    private AnswerBookBean.Attr grade;
    private AnswerBookBean.Attr subject;
    /**
     * Selected filters; null means the request is not filtered on that attribute.
     */
    private AttrParameterBean subjectSelectAttr;//科目
    private AttrParameterBean gradeSelectAttr;//年级

    @Override
    protected void initEventAndData() {
        initBarWithView(binding.view);
        binding.srBook.setRefreshHeader(new ClassicsHeader(mActivity));
        binding.srBook.setRefreshFooter(new ClassicsFooter(mActivity));
        binding.srBook.setOnRefreshLoadMoreListener(this);
        binding.linearLayoutSubject.setOnClickListener(this);
        binding.linearLayoutGrade.setOnClickListener(this);

        adapter = new AnswerBookListAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads from the fragment's adapter field, because the listener's own adapter
                // parameter has a wildcard type.
                AnswerDetailsActivity.newInstance(requireActivity(),AnswerBookFragment.this.adapter.getItem(position).getId());
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener(){
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the collection button is handled. The cast requires the host activity to be
                // a SimpleActivity.
                if(view.getId()==R.id.tvCollection){
                    ((SimpleActivity) requireActivity()).showLoading();
                    //已加入书架
                    if (AnswerBookFragment.this.adapter.getItem(position).isAddBookshelf()) {
                        mPresenter.requestBookShelfDelete(AnswerBookFragment.this.adapter.getItem(position).getId(), position);
                    } else {
                        mPresenter.requestAddBookShelf(AnswerBookFragment.this.adapter.getItem(position).getId(), position);
                    }
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(mActivity,LinearLayoutManager.HORIZONTAL, 1));
        binding.recyclerView.setAdapter(adapter);
        // The first load shows the loading dialog, which the list callback closes.
        showLoading();
        httpData();
    }
    /**
     * Sends the current page, the page size and the filter JSON to the presenter.
     */
    private void httpData() {
        LogUtil.d("LogUtil","属性参数:"+attrParameter());
        mPresenter.requestAnswerBookList(String.valueOf(page), String.valueOf(limit), attrParameter());
    }

    /**
     * Used when a filter changes: the new filter has to start from the first page, and the loading
     * dialog covers the reload.
     */
    private void refreshData(){
        page=1;
        showLoading();
        httpData();
    }

    @Override
    public void requestAddBookShelfSuccess(int position) {
        // The position passed with the request comes back here, so the same row flips its
        // bookshelf state.
        dismissLoadingDelay();
        adapter.setBookshelfAdd(position);
    }

    @Override
    public void requestBookShelfDeleteSuccess(int position) {
        dismissLoadingDelay();
        adapter.setBookshelfUnAdd(position);
    }

    @Override
    public void requestAnswerBookListSuccess(AnswerBookBean answerBookBean) {
        dismissLoadingDelay();
        // The response must carry at least two attr entries, subject at index 0 and grade at index
        // 1; fewer throws IndexOutOfBoundsException.
        subject=answerBookBean.getAttr().get(0);
        grade=answerBookBean.getAttr().get(1);
        // Page 1 replaces the rows and ends the refresh animation, and the empty-state text shows
        // only when that page has no rows; later pages append and end the load-more animation.
        if (page == 1) {
            adapter.setNewInstance(answerBookBean.getLists());
            binding.srBook.finishRefresh();
            if(answerBookBean.getLists().size()==0){
                binding.tvNoData.setVisibility(View.VISIBLE);
            }else {
                binding.tvNoData.setVisibility(View.GONE);
            }
        } else {
            adapter.addData(answerBookBean.getLists());
            binding.srBook.finishLoadMore();
        }
    }

    /**
     * Builds a JSON array of the chosen filters, subject first and then grade, e.g. one element
     * when only a grade is chosen. With nothing chosen it returns an empty string instead of an
     * empty array.
     */
    private String attrParameter(){
        List<AttrParameterBean> attrParameterBeanList=new ArrayList<>();
        if(subjectSelectAttr!=null){
            attrParameterBeanList.add(subjectSelectAttr);
        }
        if(gradeSelectAttr!=null){
            attrParameterBeanList.add(gradeSelectAttr);
        }
        if(attrParameterBeanList.size()==0){
            return "";
        }
        return new Gson().toJson(attrParameterBeanList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearLayoutGrade:
               // Before any list has loaded there are no grade options, so a toast is shown and no
               // popup opens.
               if(grade==null){
                   CustomToast.show("未能成功加载到年级分类数据");
                   return;
               }
                // The popup is built once and then reused, so it keeps the grade options from the
                // response that was current when it was first opened.
                if(xPopupGrade==null){
                    xPopupGrade = (XPopupScreen) new XPopup.Builder(requireActivity())
                            .atView(binding.linearLayout)
                            .hasStatusBarShadow(false)
                            .asCustom(new XPopupScreen(requireActivity(), grade, new XPopupScreen.OnCallBackListener() {
                                @Override
                                public void callBack(String name, String id,String attr) {
                                    // Stores the choice, reloads from page 1 and shows the chosen
                                    // label.
                                    gradeSelectAttr=new AttrParameterBean(name,id);
                                    refreshData();
                                    binding.tvGrade.setText(attr);
                                }
                            }))
                            .show();
                }else{
                    xPopupGrade.show();
                }
                break;
            case R.id.linearLayoutSubject:
                if(subject==null){
                    CustomToast.show("未能成功加载到科目分类数据");
                    return;
                }
                // Same build-once pattern as the grade popup, using the subject options.
                if(xPopupScreen==null){
                    xPopupScreen = (XPopupScreen) new XPopup.Builder(requireActivity())
                            .atView(binding.linearLayout)
                            .hasStatusBarShadow(false)
                            .asCustom(new XPopupScreen(requireActivity(), subject, new XPopupScreen.OnCallBackListener() {
                                @Override
                                public void callBack(String name, String id,String attr) {
                                    subjectSelectAttr=new AttrParameterBean(name,id);
                                    refreshData();
                                    binding.tvSubject.setText(attr);
                                }
                            }))
                            .show();
                }else{
                    xPopupScreen.show();
                }
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull refresh resets to page 1 without the loading dialog, since the refresh header
        // already shows progress.
        page = 1;
        httpData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is incremented before the request; this screen never turns load-more off,
        // however short the returned page is.
        page++;
        httpData();
    }
}
