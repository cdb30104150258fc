/*
 * Immutable UI state holding an account and three paging wrappers for team, exchange and draw,
 * compared field by field. All four values must be non-null. Only the account has a default: an
 * account of four empty strings, chosen through bit 1 of the mask constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScoutUiState{
    public final CashInfo account;
    public final PagingFlowWrapper exchangePaging;
    public final PagingFlowWrapper drawPaging;
    public final PagingFlowWrapper teamPaging;

    /**
     * Arguments come in the order account, team, exchange, draw, which differs from the order the
     * fields are declared in; getClass throws NullPointerException on any null argument before a
     * field is set.
     */
    public ScoutUiState(CashInfo account, PagingFlowWrapper teamPaging, PagingFlowWrapper exchangePaging, PagingFlowWrapper drawPaging){
        account.getClass();
        teamPaging.getClass();
        exchangePaging.getClass();
        drawPaging.getClass();
        this.account = account;
        this.teamPaging = teamPaging;
        this.exchangePaging = exchangePaging;
        this.drawPaging = drawPaging;
    }

    public final boolean equals(Object other){
        if(this != other){
            if(!(other instanceof ScoutUiState)){
                return false;
            }
            final ScoutUiState scoutUiState = (ScoutUiState)other;
            if(!Intrinsics.areEqual(this.account, scoutUiState.account)){
                return false;
            }
            if(!Intrinsics.areEqual(this.teamPaging, scoutUiState.teamPaging)){
                return false;
            }
            if(!Intrinsics.areEqual(this.exchangePaging, scoutUiState.exchangePaging)){
                return false;
            }
            if(!Intrinsics.areEqual(this.drawPaging, scoutUiState.drawPaging)){
                return false;
            }
        }
        return true;
    }

    public final int hashCode(){
        // Computed as ((account * 31 + team) * 31 + exchange) * 31 + draw, using the account's
        // hash and the hash of each wrapper's flow; with hashes 1, 2, 3 and 4 this gives 31810.
        return this.drawPaging.flow.hashCode() + (this.exchangePaging.flow.hashCode() + (this.teamPaging.flow.hashCode() + this.account.hashCode() * 31) * 31) * 31;
    }

    public final String toString(){
        // Prints the fields in constructor order, each wrapper through its own toString.
        final StringBuilder sb = new StringBuilder("ScoutUiState(account=");
        sb.append(this.account);
        sb.append(", teamPaging=");
        sb.append(this.teamPaging);
        sb.append(", exchangePaging=");
        sb.append(this.exchangePaging);
        sb.append(", drawPaging=");
        sb.append(this.drawPaging);
        sb.append(")");
        return sb.toString();
    }

    public ScoutUiState(CashInfo account, PagingFlowWrapper teamPaging, PagingFlowWrapper exchangePaging, PagingFlowWrapper drawPaging, int n, DefaultConstructorMarker defaultConstructorMarker){
        // Only bit 1 of n is read; the paging arguments pass through unchanged and are still
        // null-checked.
        this((n & 0x1) != 0 ? new CashInfo("", "", "", "") : account, teamPaging, exchangePaging, drawPaging);
    }
}
