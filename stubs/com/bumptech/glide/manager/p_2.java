// Stand-in for a Glide internal interface under the name the code uses (a marker: no member is called
// through it; the one class that implements it, common.CommonHelpers, is R8 class-merge residue).
package com.bumptech.glide.manager;

public interface p_2 {
}
