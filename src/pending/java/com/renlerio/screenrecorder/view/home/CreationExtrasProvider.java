package com.renlerio.screenrecorder.view.home;

import ag.j_2;

import androidx.lifecycle.g_2;
import androidx.lifecycle.n0_2;

import common.ApplicationContexts;

import kotlin.Lazy;

import zf.a_2;

public final class CreationExtrasProvider extends j_2 implements a_2 {
   public final Lazy owner;

   public CreationExtrasProvider(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   /**
    * Uses the owner's extras when it is a g_2 and returns non-null ones. Otherwise it falls back
    * to e1.a_2.a_3.b, so the result is never null.
    */
   @Override
   public final Object a() {
      n0_2 storeOwner = ApplicationContexts.getOwner(this.owner);
      g_2 extrasOwner;
      if (storeOwner instanceof g_2) {
         extrasOwner = (g_2) storeOwner;
      } else {
         extrasOwner = null;
      }

      e1.a_2 extras;
      if (extrasOwner != null) {
         extras = extrasOwner.s();
      } else {
         extras = null;
      }

      e1.a_2 result = extras;
      if (extras == null) {
         result = e1.a_2.a_3.b;
      }

      return result;
   }
}
