package app.editvideo;

import android.net.Uri;

import androidx.lifecycle.u_2;

import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;

import j6.g1_2;
import j6.m0_2;

import j8.t_2;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One adapter for several interfaces, so the delegate's type depends on the caller: a and g need
 * an m0_2, f a Function1, b a j8 t_2. The wrong type throws ClassCastException.
 */
public final class ExtractorsAdapter implements u_2, i8.p_2.a_2, o6.l_2 {
    public final Object delegate;

    public ExtractorsAdapter(Object delegate) {
        this.delegate = delegate;
    }

    public final o6.h_2[] a() {
        m0_2 callback = (m0_2) this.delegate;

        o6.h_2[] result = new o6.h_2[1];

        v7.k_2 extractor = v7.k_2.a;

        // The result always holds exactly one extractor; which one depends on whether v7.k_2.a
        // accepts the callback.
        if (extractor.b(callback)) {
            result[0] = new v7.l_2(extractor.a(callback), callback);
        } else {
            l7.n_2.b_2 fallback = new l7.n_2.b_2(callback);
            result[0] = fallback;
        }

        return result;
    }

    @Override
    public final void f(Object obj) {
        Function1 function = (Function1) this.delegate;
        int viewNone = EditVideoActivity.VIEW_NONE;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    @Override
    public final o6.h_2[] g(Uri uri, Map map) {
        // The uri and map are ignored; every call builds a fresh array.
        o6.h_2[] extractors = this.a();
        return extractors;
    }

    @Override
    public final void b(Object obj) {
        t_2 cues;

        cues = (t_2) this.delegate;
        ((g1_2.c_2) obj).b(cues);
    }
}
