// Stand-in for LRecyclerView's OnRefreshListener: called when the list is pulled down to refresh.
// Written from this app's callers (MinerFragment, MyGuestActivity, RebateSettlementAc, ReturnPointQueryActivity).
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {

    void onRefresh();
}
