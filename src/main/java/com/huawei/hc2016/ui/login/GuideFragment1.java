/*
 * One guide page. newInstance stores the page position in the arguments Bundle, onCreateView
 * inflates the page layout and binds its views, and onDestroyView releases that binding.
 */
package com.huawei.hc2016.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.huawei.hc2016.R;
import com.huawei.hc2016.ui.BaseFragment;
import com.huawei.hc2016.utils.LanguageUtils;

public class GuideFragment1 extends BaseFragment implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Saves the value under the "position" key, which getSelected reads back. Arguments are used
     * because the framework keeps them when it re-creates the fragment.
     */
    public static GuideFragment1 newInstance(int image) {
        GuideFragment1 f = new GuideFragment1();
        Bundle b = new Bundle();
        b.putInt("position", image);
        f.setArguments(b);
        return f;
    }

    @BindView(R.id.guide_content)
    ImageView guide_content;
    @BindView(R.id.layout)
    RelativeLayout layout;
    Unbinder unbinder;

    private int getSelected() {
        Bundle b = getArguments();
        // Requires creation through newInstance; otherwise getArguments returns null.
        return b.getInt("position");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_turoial, container, false);
        // Kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        setTagUmeng(null, false);
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LanguageUtils.isEnglish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields so they stop pointing to the destroyed view hierarchy.
        unbinder.unbind();
    }

    @Override
    public void onGlobalLayout() {
        GuideActivity activity = (GuideActivity) getActivity();
    }

}
