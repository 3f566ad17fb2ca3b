/*
 * Builds a FragmentHomeBinding from the inflated home layout by finding each child view by its ID.
 * Every lookup must succeed, or the method throws and names the missing view. One shared INSTANCE
 * is handed to the view binding delegate in HomeFragment.
 */
package com.renlerio.screenrecorder.view.home;

import ag.g_2;
import ag.i_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import common.ViewBinder;

import databinding.FragmentHomeBinding;

import kotlin.jvm.functions.Function1;

/**
 * The constructor passes the binding class, the method name "bind" and its JVM signature to the
 * superclass. invoke takes the root View and returns the finished binding.
 */
public final class BindingFactory extends g_2 implements Function1 {
   /**
    * HomeFragment's constructor passes this single shared instance to FileUtils.viewBinding.
    */
   public static final BindingFactory INSTANCE = new BindingFactory();

   public BindingFactory() {
      super(FragmentHomeBinding.class, "bind", "bind(Landroid/view/View;)Lcom/renlerio/screenrecorder/databinding/FragmentHomeBinding;");
   }

   @Override
   public final Object invoke(Object o) {
      View view = (View) o;
      i_2.f(view, "p0");
      // id is always set to the view about to be looked up, before that lookup. So when a lookup
      // returns null, id names that view. For example, if icEmptyVideo is missing, the nesting
      // falls through with id equal to R.id.icEmptyVideo, and the message names that resource.
      int id = com.renlerio.screenrecorder.R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = (CircularProgressBar) ViewBinder.findChildViewById(view, com.renlerio.screenrecorder.R.id.circularProgressBar);
      if (circularProgressBar != null) {
         id = com.renlerio.screenrecorder.R.id.icEmptyVideo;
         ImageView icEmptyVideo = (ImageView) ViewBinder.findChildViewById(view, com.renlerio.screenrecorder.R.id.icEmptyVideo);
         if (icEmptyVideo != null) {
            id = com.renlerio.screenrecorder.R.id.imgViewHideFloatingTools;
            ImageView imgViewHideFloatingTools = (ImageView) ViewBinder.findChildViewById(view, com.renlerio.screenrecorder.R.id.imgViewHideFloatingTools);
            if (imgViewHideFloatingTools != null) {
               id = com.renlerio.screenrecorder.R.id.imgViewShowFloatingTools;
               ImageView imgViewShowFloatingTools = (ImageView) ViewBinder.findChildViewById(view, com.renlerio.screenrecorder.R.id.imgViewShowFloatingTools);
               if (imgViewShowFloatingTools != null) {
                  id = com.renlerio.screenrecorder.R.id.linearStorage;
                  // linearStorage is only checked for presence. It is not passed to the binding,
                  // but the layout still has to contain it.
                  if ((LinearLayout) ViewBinder.findChildViewById(view, com.renlerio.screenrecorder.R.id.linearStorage) != null) {
                     id = com.renlerio.screenrecorder.R.id.progressBar;
                     ProgressBar progressBar = (ProgressBar) ViewBinder.findChildViewById(view, com.renlerio.screenrecorder.R.id.progressBar);
                     if (progressBar != null) {
                        id = com.renlerio.screenrecorder.R.id.rcVideos;
                        RecyclerView rcVideos = (RecyclerView) ViewBinder.findChildViewById(view, com.renlerio.screenrecorder.R.id.rcVideos);
                        if (rcVideos != null) {
                           id = com.renlerio.screenrecorder.R.id.tvProgressTotalStorage;
                           TextView tvProgressTotalStorage = (TextView) ViewBinder.findChildViewById(view, com.renlerio.screenrecorder.R.id.tvProgressTotalStorage);
                           if (tvProgressTotalStorage != null) {
                              id = com.renlerio.screenrecorder.R.id.tvProgressUsedStorage;
                              TextView tvProgressUsedStorage = (TextView) ViewBinder.findChildViewById(view, com.renlerio.screenrecorder.R.id.tvProgressUsedStorage);
                              if (tvProgressUsedStorage != null) {
                                 id = com.renlerio.screenrecorder.R.id.tvRemainStorage;
                                 TextView tvRemainStorage = (TextView) ViewBinder.findChildViewById(view, com.renlerio.screenrecorder.R.id.tvRemainStorage);
                                 if (tvRemainStorage != null) {
                                    id = com.renlerio.screenrecorder.R.id.tvUsedStorage;
                                    TextView tvUsedStorage = (TextView) ViewBinder.findChildViewById(view, com.renlerio.screenrecorder.R.id.tvUsedStorage);
                                    if (tvUsedStorage != null) {
                                       // The cast makes a root that is not a ConstraintLayout fail
                                       // with ClassCastException. The root is not stored in the
                                       // binding.
                                       ConstraintLayout root = (ConstraintLayout) view;
                                       FragmentHomeBinding binding = new FragmentHomeBinding(circularProgressBar, icEmptyVideo, imgViewHideFloatingTools, imgViewShowFloatingTools, progressBar, rcVideos, tvProgressTotalStorage, tvProgressUsedStorage, tvRemainStorage, tvUsedStorage);
                                       return binding;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // This is reached only when one of the nested lookups returned null. getResourceName turns
      // the recorded id into a readable resource name for the exception.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }
}
