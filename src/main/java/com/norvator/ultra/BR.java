package com.norvator.ultra;

public class BR {
    /**
     * Data binding property ids; _all, with value 0, stands for every property.
     */
    public static final int _all = 0;
    public static final int model = 1;
    public static final int viewModel = 2;
}
