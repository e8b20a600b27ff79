/*
 * Shows fourteen country names in a four-span grouped grid and opens SignCarsignActivity with the
 * tapped name. The same countrylist feeds the adapter and is indexed again on click. Two optional
 * String params pass through the arguments Bundle from newInstance to onCreate, and the
 * interaction listener is cleared on detach.
 */
package com.ixnera.carprice.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnera.carprice.R;
import com.ixnera.carprice.Tools.FlagGroupAdapter;
import com.ixnera.carprice.activity.SignCarsignActivity;
import com.ixnera.carprice.myinterface.OnItemClickListener;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CarSignFragment extends Fragment implements OnItemClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "CarSignFragment";

    private RecyclerView recyclerView;
    /**
     * Both the adapter and the click handler read this list, so reordering it changes which name
     * each child position sends.
     */
    private List<String> countrylist = new ArrayList<>(Arrays.asList("中国", "德国", "美国", "意大利", "法国", "英国", "奥地利", "捷克", "澳大利亚", "瑞典", "荷兰", "西班牙", "韩国", "日本"));
    private List<String> mlist = new ArrayList<>();


    private String mParam1;
    private String mParam2;
    private Activity mActivity;

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }



    private OnFragmentInteractionListener mListener;

    public CarSignFragment() {
    }

    /**
     * Puts both params into the arguments Bundle, which Android keeps when it recreates the
     * fragment; constructor arguments would be lost.
     */
    public static CarSignFragment newInstance(String param1, String param2) {
        CarSignFragment fragment = new CarSignFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the no-arg constructor instead of
        // newInstance, and the params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        initData();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.carsignfragment_layout, container, false);
        recyclerView = view.findViewById(R.id.sign_recyclerview);
        final FlagGroupAdapter adapter = new FlagGroupAdapter(view.getContext(), countrylist);
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                Intent intent=new Intent(getContext(), SignCarsignActivity.class);
                // Only childPosition is used, as an index into countrylist; groupPosition is
                // ignored. For example, tapping child 2 sends the name 美国.
                intent.putExtra("name",countrylist.get(childPosition));
                getContext().startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);

        GroupedGridLayoutManager manager = new GroupedGridLayoutManager(getContext(), 4, adapter);
        recyclerView.setLayoutManager(manager);
        return view;
    }

    /**
     * Forwards the uri only when a listener is present, so calls made after onDetach do nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the listener so the fragment keeps no reference to it once detached.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Appends each country to the empty mlist in order, so after onCreate mlist holds the same
     * fourteen names.
     */
    private void initData() {
        for (int i = 0; i < countrylist.size(); i++) {
            mlist.add(countrylist.get(i));
        }
    }

    @Override
    public void onItemClick(Object item, int groupPosition, int childPosition) {
    }
}
