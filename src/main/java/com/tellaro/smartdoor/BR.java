package com.tellaro.smartdoor;

/**
 * The data-binding variable ids (normally generated); the values are those of
 * DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
    public static final int _all = 0;
    public static final int toolbarViewModel = 1;
    public static final int adapter = 2;
    public static final int viewModel = 3;
}
