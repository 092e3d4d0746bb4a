package fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.qianxds.android.tx.R;

import app.listener.VodListener;
import rows.ItemAdapter;
import rows.TextPresenter;

/** The home page: a title, then the recommended rows of the home site. */
public class HomeFragment extends Fragment implements VodListener {
    public final ItemAdapter adapter = new ItemAdapter(new TextPresenter());
    public PageBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new PageBinding(inflater, container);
        adapter.add(container.getContext().getString(R.string.home_recommend));
        adapter.bind(binding.recycler);
        binding.progressLayout.showStatus(0);
        return binding.progressLayout;
    }

    /** The first row after the recommended title. */
    public int getRecommendIndex() {
        return adapter.items.indexOf(binding.recycler.getContext().getString(R.string.home_recommend)) + 1;
    }

    /** Opens the clicked video. */
    @Override
    public void onItemClick(Vod item) {
        VideoActivity.start((Activity) mView.getContext(), item.getSite(), item.getVodId(), item.getVodName(), item.getVodPic(), null);
    }
}
