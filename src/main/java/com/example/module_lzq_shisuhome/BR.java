/*
 * Integer ids for the data-binding variable names; DataBinderMapperImpl turns them back into
 * strings.
 */
package com.example.module_lzq_shisuhome;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
