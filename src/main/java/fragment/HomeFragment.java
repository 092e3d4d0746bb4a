package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.qianxds.android.tx.R;

import rows.ItemAdapter;
import rows.TextPresenter;

/** The home page: a title, then the recommended rows of the home site. */
public class HomeFragment extends Fragment {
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
}
