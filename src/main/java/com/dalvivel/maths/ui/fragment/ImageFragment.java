/*
 * Shows one image loaded from the URL passed to newInstance. Tapping it asks the hosting
 * AnswerDetailsActivity to open the large view at the stored position. The arguments are read in
 * onViewCreated, which runs after onCreateView has inflated the binding. The fragment must
 * therefore be created through newInstance and hosted by AnswerDetailsActivity.
 */
package com.dalvivel.maths.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvivel.maths.base.SimpleFragment;
import com.dalvivel.maths.component.ImageLoader;
import com.dalvivel.maths.databinding.FragmentImageBinding;
import com.dalvivel.maths.ui.AnswerDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageFragment extends SimpleFragment {

    private FragmentImageBinding binding;

    /**
     * Both values go into the arguments bundle, which the fragment manager keeps when it recreates
     * the fragment, so they are read back from there rather than held in fields.
     */
    public static ImageFragment newInstance(String imgUrl, int position) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putString("imgUrl", imgUrl);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        String url = arguments.getString("imgUrl");
        final int position = arguments.getInt("position");
        ImageLoader.load(getContext(), url, binding.img);
        List<String> list = new ArrayList<>();
        list.add(url);
        binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AnswerDetailsActivity) requireActivity()).showBigPic(position);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentImageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initEventAndData() {

    }
}
