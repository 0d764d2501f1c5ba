/*
 * The main screen's message tab: the recent contacts from the IM service, newest first, with the
 * two headers above them (the official entry and look entry, and the server's head entries with
 * the hello entry), the empty hint when there are none, the call records entry, and a prompt to
 * turn notifications on while they are off (open goes to the app's notification settings, close
 * hides it). Contacts tagged TAG_HELLO go to the hello entry (or stay in the list while the user
 * hides that entry), TAG_OFFICIAL to the official entry. The list is refreshed whenever the tab
 * is shown again.
 */
package com.netease.nim.uikit.business.recent;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.data.core.api.ApiRequest;
import app.data.core.net.callback.ResultCallback;
import app.data.model.InitConfig;
import app.nearby.api.SystemApi;
import app.network.RetrofitClient;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.CallRecordActivity;
import com.netease.nim.uikit.impl.cache.NimHelloRecentCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

public class RecentContactsFragment extends Fragment {
    public static final long TAG_HELLO = 1;
    public static final long TAG_OFFICIAL = 2;

    public RecyclerView recyclerView;
    public View emptyBg;
    public TextView emptyHint;
    public TextView notify_title_tv;
    public TextView notify_tip_tv;
    public View notify_ll;

    public Unbinder unbinder;
    public RecContactsHeadTopView headTopView;
    public RecContactsHeadView headView;
    public boolean notifyClosed;
    public BaseQuickAdapter<RecentContact, BaseViewHolder> adapter = new BaseQuickAdapter<RecentContact, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        @Override
        public void convert(BaseViewHolder helper, RecentContact item) {
            helper.setText(android.R.id.text1, item.getContactId());
            helper.setText(android.R.id.text2, headTopView.descOfMsg(item));
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recent_contacts, container, false);
        unbinder = ButterKnife.bind(this, view);
        headTopView = view.findViewById(R.id.head_top_view);
        headView = view.findViewById(R.id.head_view);
        view.findViewById(R.id.tv_call_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CallRecordActivity.class));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View v, int position) {
                NimUIKit.startP2PSession(getActivity(), adapter.getItem(position).getContactId());
            }
        });
        recyclerView.setAdapter(adapter);
        ApiRequest.request(RetrofitClient.create(SystemApi.class).init()).subscribe(new ResultCallback<InitConfig>() {
            @Override
            public void onSuccess(InitConfig config) {
                headView.setNewData(config.msg_heads);
            }

            @Override
            public void onError(String msg) {
                headView.setNewData(null);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    /** Sorts the IM service's recent contacts into the hello entry, the official entry and the list. */
    public void refresh() {
        List<RecentContact> hello = new ArrayList<>();
        List<RecentContact> official = new ArrayList<>();
        List<RecentContact> contacts = new ArrayList<>();
        boolean helloShown = headView.userInfo.helloHidden != 1;
        for (RecentContact contact : NIMClient.getService(MsgService.class).queryRecentContactsBlock()) {
            (contact.getTag() == TAG_HELLO && helloShown ? hello : contact.getTag() == TAG_OFFICIAL ? official : contacts).add(contact);
        }
        NimHelloRecentCache.helloContacts = hello;
        headTopView.setNewData(official);
        headView.notifyHelloRecenter();
        adapter.setNewData(contacts);
        emptyBg.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
        boolean notificationsOn = NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();
        notify_ll.setVisibility(notificationsOn || notifyClosed ? View.GONE : View.VISIBLE);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.open_notify_tv) {
            startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, getActivity().getPackageName()));
        } else if (v.getId() == R.id.close_notify_iv) {
            notifyClosed = true;
            notify_ll.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }
}
