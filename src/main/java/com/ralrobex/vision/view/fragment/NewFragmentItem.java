/*
 * Shows one tab of a news channel as a paged list, optionally topped by a horizontal strip of
 * sub-channel tabs. The fragment arguments fix the channel id, whether sub-channels exist and the
 * channel type. initView reads them and wires the adapters and listeners; lazyInitData starts
 * loading, fetching the sub-channel list first when there is one. Every list load goes through
 * onGetCurrentChannelData, which uses channelType and the selected sub-channel's dataType to
 * choose between the general channel request and the account-list request. The presenter answers
 * through the success callbacks or onFail, which replace the list on page 1 and append on later
 * pages, so pageNum, id, dataType and layoutType are shared state that must be set before each
 * request.
 */
package com.ralrobex.vision.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.ralrobex.vision.R;
import com.ralrobex.vision.adapter.NewItemALlAdapter;
import com.ralrobex.vision.adapter.NewSubTabAdapter;
import com.ralrobex.vision.databinding.FragmentNewItemBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cybevia.android.lib_common.base.BaseLazyFragment;
import com.cybevia.android.lib_common.bean.BrandPavilionListBean;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.bean.DigitalCulturalCreativeListBean;
import com.cybevia.android.lib_common.bean.KeyValueBean;
import com.cybevia.android.lib_common.bean.LectureHallListBean;
import com.cybevia.android.lib_common.bean.NewBannerAllBean;
import com.cybevia.android.lib_common.bean.NewBannerTypeTwoAllBean;
import com.cybevia.android.lib_common.bean.NewNewsAllBean;
import com.cybevia.android.lib_common.bean.NewPeopleEyeAccountListBean;
import com.cybevia.android.lib_common.bean.NewTopAllBean;
import com.cybevia.android.lib_common.utils.LogUtils;
import com.cybevia.mvp_annotation.MethodName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewFragmentItem extends BaseLazyFragment<FragmentNewItemBinding, NewFragmentItemContract.View, NewFragmentItemPresenter> implements NewFragmentItemContract.View {
    /**
     * Bundle key for the channel id; newInstance writes it and initView and onRefresh read it
     * back, so all three must use the same key.
     */
    private static final String ARG1 = "item"; // tab item id
    private static final String ARG2 = "hasSubChannel"; // 是否有多级分类
    private static final String SPECIAL = "special";// 是否为特殊分类
    private static final String CHANNEL_TYPE = "channelType";// 特殊分类
    /**
     * Sent as newsChannelId on every request. It starts as the argument id, then becomes the
     * selected sub-channel's id once sub-channels arrive or a tab is clicked.
     */
    private int id;
    private boolean hasSubChannel;// 是否有多级分类
    /**
     * Replaced from the arguments in initView. 1 always sends getInfo, 5 lets dataType decide, and
     * any other value always sends the account request; when dataType is 1, the values 2, 3 and 4
     * also pick the section layout.
     */
    private int channelType = 1;// 特殊分类类型
    /**
     * Changes from its default of 1 only when a sub-channel is selected, so a channel without
     * sub-channels keeps 1. In getSpecialInfoChannelSuccess, 1 lets channelType pick the layout
     * and 2 lets layoutType pick it; any other value adds no account section.
     */
    private int dataType = 1;// 特殊分类类型，1:入驻信息；2:个人
    /**
     * Read only when dataType is 2, where 1 to 4 choose the artist, brand, lecture or digital
     * creative section.
     */
    private int layoutType = 1;// 特殊分类类型 1:艺术家；2：品牌馆；3：名师堂；4:新增的样式

    /**
     * 1-based page sent with each request, where 1 means replace the list and a higher value means
     * append. Load-more raises it; refresh, a tab change and a sub-channel load reset it to 1;
     * onFail lowers it again.
     */
    private int pageNum = 1;// 页数
    private int pageSize = 10;// 每页条数
    /**
     * Same order as the tab adapter's items, so one tab position indexes both lists.
     */
    private List<DataListBean> subChannel;// 子频道集合
    /**
     * -1 means no tab is selected yet, so the first click on any tab, including position 0, gets
     * through the same-tab check.
     */
    private int subSelectPosition = -1;// 子频道选择位置

    private NewItemALlAdapter newItemALlAdapter;
    private BaseLoadMoreModule loadMoreModule;
    private NewSubTabAdapter subTabAdapter;

    /**
     * Starts as an empty string. It is overwritten by every getChannelInfoSuccess reply and sent
     * back on the next getInfo call, page 1 included.
     */
    private String createTime = "";

    /**
     * Each annotated field's name matches a presenter call made below and pairs it with a path and
     * url; only getSubChannel also sets responseType.
     */
    @MethodName(path = "news", url = "getNewsByChannel")
    String getChannelInfo;
    @MethodName(path = "newsChannel", url = "getSubChannelList", responseType = 1)
    String getSubChannel;
    @MethodName(path = "peopleyesAccount", url = "getPeopleyesAccountsByChannel")
    String getSpecialInfoChannel;

    /**
     * Puts the arguments in a Bundle; the fields are filled from it only later, in initView or
     * onRefresh. A fragment built without these arguments has a null getArguments(), and those
     * reads would throw.
     */
    public static NewFragmentItem newInstance(int id, boolean hasSubChannel, boolean special, int channelType) {
        final Bundle bundle = new Bundle();
        final NewFragmentItem fragment = new NewFragmentItem();
        bundle.putInt(ARG1, id);
        bundle.putBoolean(ARG2, hasSubChannel);
        bundle.putBoolean(SPECIAL, special);
        bundle.putInt(CHANNEL_TYPE, channelType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Starts the first load. With sub-channels it only fetches their list and leaves
     * getSubChannelSuccess to request content; otherwise it asks for page 1 at once.
     */
    @Override
    protected void lazyInitData() {
        if (hasSubChannel) {
            getSubChannelInfo();
        } else {
            pageNum = 1;
            onGetCurrentChannelData();
        }
    }

    /**
     * Rebuilds the screen from the arguments: a new list adapter and load-more module replace the
     * old ones, the listeners are attached again, and loading restarts. Unlike initView, its tab
     * handler also empties the list before requesting the new sub-channel.
     */
    public void onRefresh() {
        id = getArguments().getInt(ARG1);
        hasSubChannel = getArguments().getBoolean(ARG2);
        channelType = getArguments().getInt(CHANNEL_TYPE);
        newItemALlAdapter = new NewItemALlAdapter();
        // The load-more module must belong to the adapter now in use, because the success and fail
        // callbacks call loadMoreComplete, loadMoreEnd and loadMoreFail through this field.
        loadMoreModule = newItemALlAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more asks for the next page of whichever request type
                // onGetCurrentChannelData picks. On failure, onFail rolls pageNum back.
                pageNum++;
                onGetCurrentChannelData();
            }
        });
        mBinding.rvHome.setAdapter(newItemALlAdapter);
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                onGetCurrentChannelData();
            }
        });
        if (hasSubChannel) {
            mBinding.rvTab.setVisibility(View.VISIBLE);
            subTabAdapter = new NewSubTabAdapter();
            subTabAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Clicking the tab that is already selected returns early, so no duplicate
                    // page-1 request is sent.
                    if (subSelectPosition == position) {
                        return;
                    }
                    subSelectPosition = position;
                    // Checks only the clicked tab and unchecks every other one, then redraws the
                    // strip so the highlight follows the selection.
                    for (int i = 0; i < subTabAdapter.getData().size(); i++) {
                        if (i == subSelectPosition) {
                            subTabAdapter.getData().get(i).check = true;
                        } else {
                            subTabAdapter.getData().get(i).check = false;
                        }
                    }
                    // 清空上页数据
                    newItemALlAdapter.getData().clear();
                    // Emptying the list before the request keeps the previous sub-channel's items
                    // off screen while the new page loads.
                    newItemALlAdapter.notifyDataSetChanged();
                    subTabAdapter.notifyDataSetChanged();
                    // id, dataType and layoutType must be set before onGetCurrentChannelData,
                    // which reads all three to choose and build the request.
                    id = subChannel.get(subSelectPosition).id;
                    dataType = subChannel.get(subSelectPosition).getDataType();// 入驻类型
                    layoutType = subChannel.get(subSelectPosition).getLayoutType();// 样式
                    pageNum = 1;
                    onGetCurrentChannelData();
                }
            });
            mBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            mBinding.rvTab.setAdapter(subTabAdapter);
        } else {
            mBinding.rvTab.setVisibility(View.GONE);
        }
        // Same start as lazyInitData: the sub-channel fetch when there are sub-channels, otherwise
        // page 1 directly.
        if (hasSubChannel) {
            getSubChannelInfo();
        } else {
            pageNum = 1;
            onGetCurrentChannelData();
        }
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        id = getArguments().getInt(ARG1);
        hasSubChannel = getArguments().getBoolean(ARG2);
        channelType = getArguments().getInt(CHANNEL_TYPE);
        newItemALlAdapter = new NewItemALlAdapter();
        loadMoreModule = newItemALlAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raising pageNum before the request makes the success callback append rather than
                // replace; onFail steps it back if the request fails.
                pageNum++;
                onGetCurrentChannelData();
            }
        });
        mBinding.rvHome.setAdapter(newItemALlAdapter);
        // Pull-to-refresh restarts at page 1, and the success callback then replaces the list and
        // stops the spinner.
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                onGetCurrentChannelData();
            }
        });
        // The tab strip and its adapter exist only for channels with sub-channels;
        // getSubChannelSuccess calls setList on that adapter.
        if (hasSubChannel) {
            mBinding.rvTab.setVisibility(View.VISIBLE);
            subTabAdapter = new NewSubTabAdapter();
            subTabAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (subSelectPosition == position) {
                        return;
                    }
                    subSelectPosition = position;
                    for (int i = 0; i < subTabAdapter.getData().size(); i++) {
                        if (i == subSelectPosition) {
                            subTabAdapter.getData().get(i).check = true;
                        } else {
                            subTabAdapter.getData().get(i).check = false;
                        }
                    }
                    subTabAdapter.notifyDataSetChanged();
                    id = subChannel.get(subSelectPosition).id;
                    dataType = subChannel.get(subSelectPosition).getDataType();// 入驻类型
                    layoutType = subChannel.get(subSelectPosition).getLayoutType();//样式
                    pageNum = 1;
                    onGetCurrentChannelData();
                    // Posted so the scroll runs on a later pass of the main thread, since page 1
                    // of the new sub-channel will replace the current list.
                    mBinding.rvHome.post(() -> {
                        mBinding.rvHome.scrollToPosition(0);
                    });
                }
            });
            mBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            mBinding.rvTab.setAdapter(subTabAdapter);
        } else {
            mBinding.rvTab.setVisibility(View.GONE);
        }
    }

    /**
     * 获取分频道数据
     */
    private void getSubChannelInfo() {
        // Sends only the parent channel id. The reply arrives in getSubChannelSuccess, which
        // selects the first sub-channel and loads it.
        Map<String, String> param = new HashMap<>();
        param.put("newsChannelId", id + "");
        mPresenter.getSubChannel(param);
    }

    /**
     * 获取频道信息
     */
    private void getInfo() {
        // For example, page 2 with size 10 sends pageNum "2", pageSize "10", the current
        // newsChannelId and the last createTime, all as strings.
        Map<String, String> param = new HashMap<>();
        param.put("pageNum", pageNum + "");
        param.put("pageSize", pageSize + "");
        param.put("newsChannelId", id + "");
        param.put("createTime", createTime);
        mPresenter.getChannelInfo(param);
    }

    @Override
    protected NewFragmentItemPresenter createPresenter() {
        return new NewFragmentItemPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_item;
    }

    /**
     * Page 1 builds up to three sections in a fixed order (top items, banners, news), skips any
     * null or empty list and replaces the adapter contents; later pages append only a news
     * section.
     */
    @Override
    public void getChannelInfoSuccess(DataBean data) {
        // Taken from every reply whatever the page, so the next getInfo, a refresh included, sends
        // this value.
        createTime =data.getCreateTime();
        List list = new ArrayList<>();
        // pageNum is read at reply time to tell a first page from a later one, so it must not
        // change between the request and its reply.
        if (pageNum == 1) {
            mBinding.refresh.finishRefresh();
            if (data.topNewsList != null && data.topNewsList.size() > 0) {
                NewTopAllBean newTopAllBean = new NewTopAllBean();
                newTopAllBean.topNewsList = data.topNewsList;
                list.add(newTopAllBean);
            }
            if (data.bannerList != null && data.bannerList.size() > 0) {
                NewBannerAllBean newBannerAllBean = new NewBannerAllBean();
                newBannerAllBean.bannerList = data.bannerList;
                list.add(newBannerAllBean);
            }
            if (data.newsList != null && data.newsList.size() > 0) {
                NewNewsAllBean newNewsAllBean = new NewNewsAllBean();
                newNewsAllBean.newsList = data.newsList;
                list.add(newNewsAllBean);
            }
            newItemALlAdapter.setList(list);
        } else {
            // Ends the current load-more first; an empty or missing news list then calls
            // loadMoreEnd so no further page is requested.
            loadMoreModule.loadMoreComplete();
            if (data.newsList != null && data.newsList.size() > 0) {
                NewNewsAllBean newNewsAllBean = new NewNewsAllBean();
                newNewsAllBean.newsList = data.newsList;
                list.add(newNewsAllBean);
                newItemALlAdapter.addData(list);
            } else {
                loadMoreModule.loadMoreEnd();
            }
        }
    }

    /**
     * 获取当前栏目的数据
     */
    private void onGetCurrentChannelData() {
        // Example: channelType 5 with a selected sub-channel whose dataType is 2 sends
        // getSpecialInfoChannel; channelType 5 with dataType 1, or channelType 1, sends getInfo;
        // channelType 2, 3 or 4 always sends getSpecialInfoChannel.
        if (channelType == 1) {// 普通频道
            getInfo();
        } else if (channelType == 5) {// 特殊频道
            // 根据入驻类型获取信息
            if (dataType == 1) {
                getInfo();
            } else {
                // 获取特殊频道的信息
                getSpecialInfoChannel(pageNum, pageSize, id);
            }
        } else { // 直接是特殊频道
            // 获取特殊频道的信息
            getSpecialInfoChannel(pageNum, pageSize, id);
        }
    }

    /**
     * Stores the list, shows one tab per entry with the first one checked, and loads that entry's
     * content. An empty list leaves the strip empty, sends no content request and keeps id at the
     * parent channel.
     */
    @Override
    public void getSubChannelSuccess(List<DataListBean> dataListBeans) {
        subChannel = dataListBeans;
        List<KeyValueBean> list = new ArrayList<>();
        // Selecting position 0 here makes a later click on the first tab return early in the click
        // listener.
        subSelectPosition = 0;
        for (int i = 0; i < dataListBeans.size(); i++) {
            KeyValueBean keyValueBean = new KeyValueBean();
            keyValueBean.check = i == subSelectPosition;
            keyValueBean.key = dataListBeans.get(i).name;
            list.add(keyValueBean);
        }
        subTabAdapter.setList(list);
        // Needed because get(0) on an empty list would throw an IndexOutOfBoundsException.
        if (dataListBeans.size() > 0) {
            id = dataListBeans.get(subSelectPosition).id;
            dataType = dataListBeans.get(subSelectPosition).getDataType();// 入驻类型
            layoutType = dataListBeans.get(subSelectPosition).getLayoutType(); //样式
            pageNum = 1;
            onGetCurrentChannelData();
        }
    }

    /**
     * 获取特殊频道的信息
     *
     * @param page 当前页
     * @param size 每页条数
     * @param id   频道id
     */
    private void getSpecialInfoChannel(int page, int size, int id) {
        // Same paging keys as getInfo but without createTime. The caller passes the current
        // pageNum, pageSize and id fields.
        Map<String, String> param = new HashMap<>();
        param.put("pageNum", String.valueOf(page));
        param.put("pageSize", String.valueOf(size));
        param.put("newsChannelId", String.valueOf(id));
        mPresenter.getSpecialInfoChannel(param);
    }

    /**
     * Page 1 builds an optional banner section and then at most one account section, whose type
     * comes from dataType with channelType or layoutType, and replaces the list. A later page
     * appends only the account section, or ends load-more when the account list is null or empty.
     */
    @Override
    public void getSpecialInfoChannelSuccess(DataBean data) {
        List list = new ArrayList<>();
        if (pageNum == 1) {
            mBinding.refresh.finishRefresh();
            if (data.bannerList != null && data.bannerList.size() > 0) {
                NewBannerTypeTwoAllBean newBannerTypeTwoAllBean = new NewBannerTypeTwoAllBean();
                newBannerTypeTwoAllBean.setBannerTypeTwoAllBeans(data.bannerList);
                list.add(newBannerTypeTwoAllBean);
            }
            // 根据dataType判断，这个频道是以什么方式来排版的
            LogUtils.e(TAG, "dataType==>" + dataType);
            // When dataType is 1, channelType 2 gives the artist section, 3 the brand section and
            // 4 the lecture section; any other channelType adds no account section, so only a
            // banner can show.
            if (1 == dataType) { // 如果这个频道是以入驻来排版的
                LogUtils.e(TAG, "channelType==>" + channelType);
                if (2 == channelType) { // 就是艺术家的频道
                    LogUtils.e(TAG, "艺术家");
                    if (data.getPeopleyesAccountList() != null && data.getPeopleyesAccountList().size() > 0) {
                        NewPeopleEyeAccountListBean newPeopleEyeAccountListBean = new NewPeopleEyeAccountListBean();
                        newPeopleEyeAccountListBean.setAccountBeanList(data.getPeopleyesAccountList());
                        list.add(newPeopleEyeAccountListBean);
                    }
                } else if (3 == channelType) { // 就是品牌馆的频道
                    LogUtils.e(TAG, "品牌馆");
                    if (data.getPeopleyesAccountList() != null && data.getPeopleyesAccountList().size() > 0) {
                        BrandPavilionListBean brandPavilionListBean = new BrandPavilionListBean();
                        brandPavilionListBean.setBrandPavilionList(data.getPeopleyesAccountList());
                        list.add(brandPavilionListBean);
                    }
                } else if (4 == channelType) { // 就是名师堂的频道
                    LogUtils.e(TAG, "讲师堂");
                    if (data.getPeopleyesAccountList() != null && data.getPeopleyesAccountList().size() > 0) {
                        LectureHallListBean lectureHallListBean = new LectureHallListBean();
                        lectureHallListBean.setLectureHallList(data.getPeopleyesAccountList());
                        list.add(lectureHallListBean);
                    }
                }
            } else if (2 == dataType) { // 如果这个频道是以个人来排版的
                // When dataType is 2, layoutType 1 to 4 map to the four section types; for
                // example, layoutType 3 wraps the accounts in a LectureHallListBean.
                LogUtils.e(TAG, "layoutType==>" + layoutType);
                if (1 == layoutType) { // 就是艺术家的频道
                    LogUtils.e(TAG, "艺术家");
                    if (data.getPeopleyesAccountList() != null && data.getPeopleyesAccountList().size() > 0) {
                        NewPeopleEyeAccountListBean newPeopleEyeAccountListBean = new NewPeopleEyeAccountListBean();
                        newPeopleEyeAccountListBean.setAccountBeanList(data.getPeopleyesAccountList());
                        list.add(newPeopleEyeAccountListBean);
                    }
                } else if (2 == layoutType) { // 就是品牌馆的频道
                    LogUtils.e(TAG, "品牌馆");
                    if (data.getPeopleyesAccountList() != null && data.getPeopleyesAccountList().size() > 0) {
                        BrandPavilionListBean brandPavilionListBean = new BrandPavilionListBean();
                        brandPavilionListBean.setBrandPavilionList(data.getPeopleyesAccountList());
                        list.add(brandPavilionListBean);
                    }
                } else if (3 == layoutType) { // 就是名师堂的频道
                    LogUtils.e(TAG, "名师堂");
                    if (data.getPeopleyesAccountList() != null && data.getPeopleyesAccountList().size() > 0) {
                        LectureHallListBean lectureHallListBean = new LectureHallListBean();
                        lectureHallListBean.setLectureHallList(data.getPeopleyesAccountList());
                        list.add(lectureHallListBean);
                    }
                } else if (4 == layoutType) { // 新增的样式
                    LogUtils.e(TAG, "新增的样式");
                    if (data.getPeopleyesAccountList() != null && data.getPeopleyesAccountList().size() > 0) {
                        DigitalCulturalCreativeListBean digitalCulturalCreativeListBean = new DigitalCulturalCreativeListBean();
                        digitalCulturalCreativeListBean.setDigitalCulturalCreative(data.getPeopleyesAccountList());
                        list.add(digitalCulturalCreativeListBean);
                    }
                }
            }
            // setList replaces all items, so a page 1 with no banner and no accounts leaves the
            // screen empty.
            newItemALlAdapter.setList(list);
        } else {
            // Called before the page's content is checked; each branch below then either appends
            // or calls loadMoreEnd. When no branch matches, a later page neither appends nor ends
            // load-more.
            loadMoreModule.loadMoreComplete();
            // 根据dataType判断，这个频道是以什么方式来排版的
            if (1 == dataType) { // 如果这个频道是以入驻来排版的
                LogUtils.e(TAG, "channelType==>" + channelType);
                if (2 == channelType) { // 就是艺术家的频道
                    LogUtils.e(TAG, "艺术家");
                    if (data.getPeopleyesAccountList() != null && data.getPeopleyesAccountList().size() > 0) {
                        NewPeopleEyeAccountListBean newPeopleEyeAccountListBean = new NewPeopleEyeAccountListBean();
                        newPeopleEyeAccountListBean.setAccountBeanList(data.getPeopleyesAccountList());
                        list.add(newPeopleEyeAccountListBean);
                        newItemALlAdapter.addData(list);
                    } else {
                        loadMoreModule.loadMoreEnd();
                    }
                } else if (3 == channelType) { // 就是品牌馆的频道
                    LogUtils.e(TAG, "品牌馆");
                    if (data.getPeopleyesAccountList() != null && data.getPeopleyesAccountList().size() > 0) {
                        BrandPavilionListBean brandPavilionListBean = new BrandPavilionListBean();
                        brandPavilionListBean.setBrandPavilionList(data.getPeopleyesAccountList());
                        list.add(brandPavilionListBean);
                        newItemALlAdapter.addData(list);
                    } else {
                        loadMoreModule.loadMoreEnd();
                    }
                } else if (4 == channelType) { // 就是名师堂的频道
                    LogUtils.e(TAG, "名师堂");
                    if (data.getPeopleyesAccountList() != null && data.getPeopleyesAccountList().size() > 0) {
                        LectureHallListBean lectureHallListBean = new LectureHallListBean();
                        lectureHallListBean.setLectureHallList(data.getPeopleyesAccountList());
                        list.add(lectureHallListBean);
                        newItemALlAdapter.addData(list);
                    } else {
                        loadMoreModule.loadMoreEnd();
                    }
                }
            } else if (2 == dataType) { // 如果这个频道是以个人来排版的
                LogUtils.e(TAG, "layoutType==>" + layoutType);
                if (1 == layoutType) { // 就是艺术家的频道
                    LogUtils.e(TAG, "艺术家");
                    if (data.getPeopleyesAccountList() != null && data.getPeopleyesAccountList().size() > 0) {
                        NewPeopleEyeAccountListBean newPeopleEyeAccountListBean = new NewPeopleEyeAccountListBean();
                        newPeopleEyeAccountListBean.setAccountBeanList(data.getPeopleyesAccountList());
                        list.add(newPeopleEyeAccountListBean);
                        newItemALlAdapter.addData(list);
                    } else {
                        loadMoreModule.loadMoreEnd();
                    }
                } else if (2 == layoutType) { // 就是品牌馆的频道
                    LogUtils.e(TAG, "品牌馆");
                    if (data.getPeopleyesAccountList() != null && data.getPeopleyesAccountList().size() > 0) {
                        BrandPavilionListBean brandPavilionListBean = new BrandPavilionListBean();
                        brandPavilionListBean.setBrandPavilionList(data.getPeopleyesAccountList());
                        list.add(brandPavilionListBean);
                        newItemALlAdapter.addData(list);
                    } else {
                        loadMoreModule.loadMoreEnd();
                    }
                } else if (3 == layoutType) { // 就是名师堂的频道
                    LogUtils.e(TAG, "名师堂");
                    if (data.getPeopleyesAccountList() != null && data.getPeopleyesAccountList().size() > 0) {
                        LectureHallListBean lectureHallListBean = new LectureHallListBean();
                        lectureHallListBean.setLectureHallList(data.getPeopleyesAccountList());
                        list.add(lectureHallListBean);
                        newItemALlAdapter.addData(list);
                    } else {
                        loadMoreModule.loadMoreEnd();
                    }
                } else if (4 == layoutType) { // 新样式的频道
                    LogUtils.e(TAG, "新样式");
                    if (data.getPeopleyesAccountList() != null && data.getPeopleyesAccountList().size() > 0) {
                        DigitalCulturalCreativeListBean digitalCulturalCreativeListBean = new DigitalCulturalCreativeListBean();
                        digitalCulturalCreativeListBean.setDigitalCulturalCreative(data.getPeopleyesAccountList());
                        list.add(digitalCulturalCreativeListBean);
                        newItemALlAdapter.addData(list);
                    } else {
                        loadMoreModule.loadMoreEnd();
                    }
                }
            }
        }
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
        // Stops the pull-to-refresh spinner after any failed request. A failed later page steps
        // pageNum back and marks load-more as failed.
        mBinding.refresh.finishRefresh();
        // Example: if page 3 fails, pageNum goes back to 2, so the next load-more asks for page 3
        // again; a failed page 1 leaves pageNum at 1.
        if (pageNum > 1) {
            pageNum--;
            loadMoreModule.loadMoreFail();
        }
    }
}
