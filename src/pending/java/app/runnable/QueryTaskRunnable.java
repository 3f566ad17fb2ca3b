/*
 * Holds up to three objects, and their meaning depends on kind. Kinds 0 and 1 never return
 * normally. Kind 0 checks its three objects and calls a() on the query before throw null, and kind
 * 1 only checks its target. Any other kind unpacks a dispatcher, an item and an info object, then
 * calls G() and after that K(item, info) on the dispatcher's listener.
 */
package app.runnable;

import i8.o0_2;

import j6.m0_2;

import app.runnable.t_2;
import app.runnable.u_2;

public final class QueryTaskRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    /**
     * Kind is the last parameter here. The three objects fill target, argument and extra in order.
     */
    public QueryTaskRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.extra;
        Object obj2 = this.argument;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                {
                    t_2 database = (t_2) obj3;
                    o1.e query = (o1.e) obj2;
                    u_2 program = (u_2) obj;
                    ag.i_2.f(database, "this$0");
                    ag.i_2.f(query, "$query");
                    ag.i_2.f(program, "$queryInterceptorProgram");
                    query.a();
                    throw null;
                }
            case 1:
                {
                    ((m7.b_2.a_2) obj3).getClass();
                    int ignored = m7.b_2.H;
                    throw null;
                }
            default:
                {
                    j8.s_2.a_2 dispatcher = (j8.s_2.a_2) obj3;
                    m0_2 item = (m0_2) obj2;
                    m6.i_2 info = (m6.i_2) obj;
                    // A null dispatcher throws NullPointerException here, before b is read.
                    dispatcher.getClass();
                    int ignored = o0_2.a;
                    j8.s_2 listener = dispatcher.b;
                    listener.G();
                    listener.K(item, info);
                    return;
                }
        }
    }
}
