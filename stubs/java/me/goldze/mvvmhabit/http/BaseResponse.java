// Stands in for the MVVMHabit framework class BaseResponse: the JSON envelope of every answer
// (this copy of the framework carries the app's own fields: tokenId, first, isNeedFace, ...).
package me.goldze.mvvmhabit.http;

public class BaseResponse<T> {
    /**
     * The code the server answers with when a call succeeded.
     */
    public static final int CODE_OK = 200;

    private int code;
    private String desc;
    private T res;
    private String tokenId;
    private boolean first;
    private boolean isNeedFace;
    private boolean isNeedReal;
    private String solveType;
    private String openShowCsj;
    private String openMessage;

    public boolean isOk() {
        return code == CODE_OK;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public T getRes() {
        return res;
    }

    public void setRes(T res) {
        this.res = res;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public boolean getFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean getIsNeedFace() {
        return isNeedFace;
    }

    public void setIsNeedFace(boolean isNeedFace) {
        this.isNeedFace = isNeedFace;
    }

    public boolean getIsNeedReal() {
        return isNeedReal;
    }

    public void setIsNeedReal(boolean isNeedReal) {
        this.isNeedReal = isNeedReal;
    }

    public String getSolveType() {
        return solveType;
    }

    public void setSolveType(String solveType) {
        this.solveType = solveType;
    }

    public String getOpenShowCsj() {
        return openShowCsj;
    }

    public void setOpenShowCsj(String openShowCsj) {
        this.openShowCsj = openShowCsj;
    }

    public String getOpenMessage() {
        return openMessage;
    }

    public void setOpenMessage(String openMessage) {
        this.openMessage = openMessage;
    }
}
