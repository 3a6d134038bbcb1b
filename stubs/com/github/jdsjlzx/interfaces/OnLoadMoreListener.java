// Stand-in for LRecyclerView's OnLoadMoreListener: called when the list is scrolled to its end.
// Written from this app's callers (MinerFragment, MyGuestActivity, RebateSettlementAc, ReturnPointQueryActivity).
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {

    void onLoadMore();
}
