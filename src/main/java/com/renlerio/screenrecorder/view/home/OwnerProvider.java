package com.renlerio.screenrecorder.view.home;

import ag.j_2;

import androidx.fragment.app.p_2;

import zf.a_2;

/**
 * Returns the fragment it was given. HomeFragment passes itself, which makes it the owner.
 */
public final class OwnerProvider extends j_2 implements a_2 {
   public final p_2 fragment;

   public OwnerProvider(p_2 fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object a() {
      return this.fragment;
   }
}
