/*
 * Binding variable ids, named identically in DataBinderMapperImpl's reverse lookup.
 */
package com.example.module_hzd_weigh;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
