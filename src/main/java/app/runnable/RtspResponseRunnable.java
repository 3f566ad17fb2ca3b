package app.runnable;

import android.net.Uri;
import android.util.SparseArray;
import android.widget.TextView;

import com.renlerio.screenrecorder.service.record.ScreenRecordService;
/* Kept as text, out of the build: the RTSP client's and the other roles' library internals: exoplayer-rtsp is not served at 2.19.1 and its
 * RtspClient, RtspHeaders and RtspMessageUtil are package-private in the served 2.14.2; Room's QueryInterceptorDatabase (kind 0) is
 * Kotlin-internal. */
/*
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.source.rtsp.d_2;
import com.google.android.exoplayer2.source.rtsp.e;
import com.google.android.exoplayer2.source.rtsp.h_2;
*/

/*
import i8.o0_2;

import j6.b1_2;
*/

/*
import java.io.IOException;
import java.util.Iterator;
*/
import java.util.List;
import java.util.Map;
/*
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
*/

import app.dialog2.MediaResultDialog;

/*
import app.runnable.t_2;

import ub.m0_2;
import ub.n0_2;
*/

/**
 * The kind selects the branch, and target and argument are cast per branch. Kind 2 handles one
 * RTSP message given as a list of lines: a start line, header lines, an empty line, then body
 * lines.
 */
public final class RtspResponseRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The argument order is target, kind, argument.
     */
    public RtspResponseRunnable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
/*
            case 0:
                {
                    t_2 database = (t_2) this.target;
                    String query = (String) this.argument;
                    ag.i_2.f(database, "this$0");
                    ag.i_2.f(query, "$query");
                    throw null;
                }
*/
            case 1:
                {
                    ScreenRecordService screenRecordService = (ScreenRecordService) this.target;
                    String str = (String) this.argument;
                    int lightColor = ScreenRecordService.lightColor;
                    ag.i_2.f(screenRecordService, "this$0");
                    ag.i_2.f(str, "$progress");
                    MediaResultDialog mediaResultDialog = screenRecordService.progressDialog;
                    // With no dialog the update is skipped without error. A dialog whose
                    // progressText is null ends in ag.i_2.l followed by a throw.
                    if (mediaResultDialog != null) {
                        TextView textView = mediaResultDialog.progressText;
                        if (textView != null) {
                            textView.setText(str);
                            return;
                        } else {
                            ag.i_2.l("tvProgress");
                            throw null;
                        }
                    } else {
                        return;
                    }
                }
/*
            case 2:
                {
                    d_2.b_2 listener = (d_2.b_2) this.target;
                    List list = (List) this.argument;
                    d_2 client = listener.this$0;
                    d_2.b(client, list);
                    Pattern pattern = h_2.a;
                    String str2 = "";
                    int index = 0;
                    // Only the first line decides the direction. A match on h_2.b is handled as a
                    // response; anything else must match h_2.a as a request, or the check below
                    // fails.
                    boolean isResponse = h_2.b.matcher((CharSequence) list.get(0)).matches();
                    d_2.c_2 sender = client.E;
                    if (isResponse) {
                        Matcher matcher = h_2.b.matcher((CharSequence) list.get(0));
                        i8.a_2.b(matcher.matches());
                        String group = matcher.group(1);
                        group.getClass();
                        // parseInt throws NumberFormatException here. That exception is not
                        // covered by the b1_2 catch further down.
                        int statusCode = Integer.parseInt(group);
                        int indexOf = list.indexOf(str2);
                        i8.a_2.b(indexOf > 0);
                        e.a_2 headersBuilder = new e.a_2();
                        headersBuilder.b(list.subList(1, indexOf));
                        e headers = new e(headersBuilder);
                        String separator = h_2.h;
                        separator.getClass();
                        // Body lines are joined with h_2.h between them and nothing after the last
                        // one. A message that ends at the empty line gives an empty body.
                        Iterator it = list.subList(indexOf + 1, list.size()).iterator();
                        StringBuilder sb = new StringBuilder();
                        try {
                            if (it.hasNext()) {
                                while (true) {
                                    Object next = it.next();
                                    Objects.requireNonNull(next);
                                    ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    ((Appendable) sb).append((CharSequence) separator);
                                }
                            }
                        } catch (IOException e2) {
                            // StringBuilder's append never throws IOException, so this path cannot
                            // be reached.
                            throw new AssertionError(e2);
                        }
                        String body = sb.toString();
                        String cseqValue = headers.b("CSeq");
                        // A response without CSeq fails with NullPointerException at getClass,
                        // outside the b1_2 handling.
                        cseqValue.getClass();
                        int cseq = Integer.parseInt(cseqValue);
                        SparseArray<s7.l_2> pendingRequests = client.D;
                        s7.l_2 request = pendingRequests.get(cseq);
                        // A response whose CSeq has no pending request is ignored. The entry is
                        // removed first, so a second response with the same CSeq is ignored too.
                        if (request != null) {
                            pendingRequests.remove(cseq);
                            d_2.e sessionListener = client.x;
                            int method = request.b;
                            try {
                                // Non-200 handling: 301/302 redirect, 401 may retry with
                                // credentials, and every other code fails the session as "<method
                                // name> <code>".
                                if (statusCode != 200) {
                                    if (statusCode != 401) {
                                        if (statusCode == 301 || statusCode == 302) {
                                            // L is set to 0 unless it is -1, which is left
                                            // unchanged.
                                            if (client.L != -1) {
                                                client.L = 0;
                                            }
                                            String location = headers.b("Location");
                                            if (location == null) {
                                                ((com.google.android.exoplayer2.source.rtsp.f_2.a_2) sessionListener)
                                                        .a("Redirection without new location.", null);
                                                return;
                                            }
                                            Uri parse = Uri.parse(location);
                                            // F and H are replaced from the Location before method
                                            // 2 is resent, so the request goes to the new URI.
                                            client.F = h_2.d(parse);
                                            client.H = h_2.b(parse);
                                            Uri redirectUri = client.F;
                                            String sessionId = client.I;
                                            sender.getClass();
                                            sender.c(sender.a(2, sessionId, n0_2.D, redirectUri));
                                            return;
                                        }
                                    } else if (client.H != null && !client.N) {
                                        String authHeaderName = e.a("WWW-Authenticate");
                                        ub.t_2 authHeaders = headers.a.f(authHeaderName);
                                        if (authHeaders.isEmpty()) {
                                            throw b1_2.b("Missing WWW-Authenticate header in a 401 response.", null);
                                        }
                                        // Takes the first WWW-Authenticate value whose parsed a is
                                        // 2. If none matches, K is left holding the last parsed
                                        // value.
                                        while (index < authHeaders.size()) {
                                            if ((client.K = h_2.c((String) authHeaders.get(index))).a == 2) {
                                                break;
                                            } else {
                                                index++;
                                            }
                                        }
                                        sender.b();
                                        client.N = true;
                                        return;
                                    }
                                    d_2.a(client, new RtspMediaSource.c_2(h_2.e(method) + " " + statusCode));
                                } else {
                                    // These methods need no work on success. An unknown method
                                    // throws IllegalStateException, which the b1_2 catch does not
                                    // handle.
                                    switch (method) {
                                        case 1:
                                        case 3:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 11:
                                        case 12:
                                            break;
                                        case 2:
                                            listener.a(new t.e(statusCode, s7.q_2.a(body)));
                                            break;
                                        case 4:
                                            {
                                                String publicHeader = headers.b("Public");
                                                m0_2 methods;
                                                if (publicHeader == null) {
                                                    ub.t_2.b_2 ignored = ub.t_2.y;
                                                    methods = m0_2.B;
                                                } else {
                                                    ub.t_2.a_2 methodsBuilder = new ub.t_2.a_2<>();
                                                    int ignored = o0_2.a;
                                                    // Splits on a comma with one optional whitespace
                                                    // character. The -1 limit keeps trailing empties, so
                                                    // "A, B,C" gives three parts and "A," gives "A" and
                                                    // "".
                                                    String[] parts = publicHeader.split(",\\s?", -1);
                                                    for (String part : parts) {
                                                        methodsBuilder.c(h_2.a(part));
                                                    }
                                                    methods = methodsBuilder.e();
                                                }
                                                ub.t_2 supported = ub.t_2.q(methods);
                                                // With J already set, the OPTIONS reply is used for
                                                // nothing further.
                                                if (client.J != null) {
                                                    break;
                                                } else {
                                                    // An empty method list counts as allowing method 2.
                                                    // Only a non-empty list that lacks 2 stops the
                                                    // request.
                                                    if (!supported.isEmpty() && !supported.contains(Integer.valueOf(2))) {
                                                        ((com.google.android.exoplayer2.source.rtsp.f_2.a_2) sessionListener)
                                                                .a("DESCRIBE not supported.", null);
                                                        break;
                                                    }
                                                    Uri uri = client.F;
                                                    String sessionId = client.I;
                                                    sender.getClass();
                                                    sender.c(sender.a(2, sessionId, n0_2.D, uri));
                                                    break;
                                                }
                                            }
                                        case 5:
                                            {
                                                // The check fails unless L is exactly 2 at this
                                                // point.
                                                i8.a_2.e(client.L == 2);
                                                client.L = 1;
                                                client.O = false;
                                                long j = client.P;
                                                // n runs only when P holds any value other than
                                                // Long.MIN_VALUE + 1.
                                                if (j != -9223372036854775807L) {
                                                    client.n(o0_2.T(j));
                                                }
                                                break;
                                            }
                                        case 6:
                                            {
                                                String range = headers.b("Range");
                                                // Without a Range header, s7.n_2.c is used.
                                                s7.n_2 timing = range == null ? s7.n_2.c : s7.n_2.a(range);
                                                m0_2 trackTimings;
                                                try {
                                                    if (false) {
                                                        throw (b1_2) null;
                                                    }
                                                    String rtpInfo = headers.b("RTP-Info");
                                                    if (rtpInfo == null) {
                                                        ub.t_2.b_2 ignored = ub.t_2.y;
                                                        trackTimings = m0_2.B;
                                                    } else {
                                                        trackTimings = s7.o_2.a(rtpInfo, client.F);
                                                    }
                                                } catch (b1_2 e3) {
                                                    ub.t_2.b_2 ignored = ub.t_2.y;
                                                    trackTimings = m0_2.B;
                                                }
                                                listener.b(new s7.k_2(timing, trackTimings));
                                                break;
                                            }
                                        case 10:
                                            {
                                                String session = headers.b("Session");
                                                String transport = headers.b("Transport");
                                                // Both headers are mandatory. The b1_2 thrown here
                                                // reaches the catch below and fails the session.
                                                if (session == null || transport == null) {
                                                    throw b1_2.b("Missing mandatory session or transport header", null);
                                                }
                                                Matcher sessionMatcher = h_2.d.matcher(session);
                                                if (sessionMatcher.matches()) {
                                                    String group2 = sessionMatcher.group(1);
                                                    group2.getClass();
                                                    String group3 = sessionMatcher.group(2);
                                                    // The optional second group is only checked for
                                                    // being an integer. Its value is not kept.
                                                    if (group3 != null) {
                                                        try {
                                                            Integer.parseInt(group3);
                                                        } catch (NumberFormatException e3) {
                                                            throw b1_2.b(session, e3);
                                                        }
                                                    }
                                                    // The check fails if L is -1, then L is set to 1.
                                                    i8.a_2.e(client.L != -1);
                                                    client.L = 1;
                                                    client.I = group2;
                                                    client.d();
                                                    break;
                                                } else {
                                                    throw b1_2.b(session, null);
                                                }
                                            }
                                        default:
                                            throw new IllegalStateException();
                                    }
                                }
                            } catch (b1_2 e4) {
                                // Any b1_2 raised while handling a response is reported through
                                // d_2.a, not rethrown.
                                d_2.a(client, new RtspMediaSource.c_2(e4));
                            }
                        }
                    } else {
                        // Method and URI are parsed only to validate the start line. Their values
                        // are discarded.
                        Matcher requestMatcher = h_2.a.matcher((CharSequence) list.get(0));
                        i8.a_2.b(requestMatcher.matches());
                        String group4 = requestMatcher.group(1);
                        group4.getClass();
                        h_2.a(group4);
                        String group5 = requestMatcher.group(2);
                        group5.getClass();
                        Uri.parse(group5);
                        int indexOf2 = list.indexOf(str2);
                        i8.a_2.b(indexOf2 > 0);
                        e.a_2 requestHeadersBuilder = new e.a_2();
                        requestHeadersBuilder.b(list.subList(1, indexOf2));
                        e requestHeaders = new e(requestHeadersBuilder);
                        String separator2 = h_2.h;
                        separator2.getClass();
                        Iterator it2 = list.subList(indexOf2 + 1, list.size()).iterator();
                        StringBuilder sb3 = new StringBuilder();
                        try {
                            if (it2.hasNext()) {
                                while (true) {
                                    Object next2 = it2.next();
                                    Objects.requireNonNull(next2);
                                    ((Appendable) sb3).append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                                    if (!it2.hasNext()) {
                                        break;
                                    }
                                    ((Appendable) sb3).append((CharSequence) separator2);
                                }
                            }
                        } catch (IOException e5) {
                            throw new AssertionError(e5);
                        }
                        String requestCseqValue = requestHeaders.b("CSeq");
                        requestCseqValue.getClass();
                        // The request's CSeq is echoed into the response headers, together with
                        // owner.z and owner.I.
                        int requestCseq = Integer.parseInt(requestCseqValue);
                        d_2 owner = sender.this$0;
                        e.a_2 responseHeadersBuilder = new e.a_2(requestCseq, owner.z, owner.I);
                        e responseHeaders = new e(responseHeadersBuilder);
                        Pattern requestPattern = h_2.a;
                        i8.a_2.b(responseHeaders.b("CSeq") != null);
                        // Incoming requests are answered with 405 Method Not Allowed
                        ub.t_2.a_2 responseLines = new ub.t_2.a_2<>();
                        responseLines.c("RTSP/1.0 405 Method Not Allowed");
                        ub.u_2 headerMap = responseHeaders.a;
                        ub.v_2 backingMap = headerMap.A;
                        ub.y_2 headerNames = backingMap.y;
                        // The header name view is built on first use and cached in backingMap.y.
                        if (headerNames == null) {
                            headerNames = backingMap.c();
                            backingMap.y = headerNames;
                        }
                        Iterator nameIterator = headerNames.n_3();
                        while (nameIterator.hasNext()) {
                            String str3 = (String) nameIterator.next();
                            ub.t_2 values = headerMap.f(str3);
                            for (int i1 = 0; i1 < values.size(); i1++) {
                                // Each value gets its own line, so a repeated header is written
                                // once per value.
                                responseLines.c(o0_2.m("%s: %s", str3, values.get(i1)));
                            }
                        }
                        // Two empty entries follow the headers: the first ends the header block
                        // and the body stays empty.
                        responseLines.c(str2);
                        responseLines.c(str2);
                        m0_2 response = responseLines.e();
                        d_2.b(owner, response);
                        owner.G.b(response);
                        // sender.a never decreases. For example, a = 3 with an incoming CSeq of 7
                        // gives 8, while a CSeq of 1 leaves 3.
                        sender.a = Math.max(sender.a, requestCseq + 1);
                    }
                    return;
                }
*/
            default:
                {
                    Map.Entry entry = (Map.Entry) this.target;
                    com.google.firebase.events.Event value = (com.google.firebase.events.Event) this.argument;
                    ((com.google.firebase.events.EventHandler) entry.getKey()).handle(value);
                    return;
                }
        }
    }
}
