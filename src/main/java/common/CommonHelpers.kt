/*
 * Collects unrelated helpers in one class that implements several Glide and library interfaces, so
 * one object can be handed to each of them. The companion holds static utilities: a main-thread
 * check, escaping of values into a printable string, copying a collection into an array even when
 * its size changes during iteration, and validation of alternating HTTP header names and values.
 * The instance methods keep no state. One turns a GifDrawable's buffer into a byte array resource,
 * one writes a ByteBuffer to a file, and one obtains a KeyAgreement with or without a given
 * provider.
 */
package common

import android.os.Looper
import android.util.Log
import com.bumptech.glide.load.resource.bytes.BytesResource as ByteArrayResource
import com.bumptech.glide.load.Encoder as FileEncoder
import com.bumptech.glide.load.Options as LoadOptions
import com.bumptech.glide.load.engine.Resource as LoadedResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import app.bitmap.util.BufferUtils
import com.bumptech.glide.load.resource.gif.GifDrawable as AnimatedDrawable
import com.google.android.gms.internal.ads.aa0
import com.google.android.gms.internal.ads.bl
import com.google.android.gms.internal.ads.cg_2
import com.google.android.gms.internal.ads.ds
import com.google.android.gms.internal.ads.eh
import com.google.android.gms.internal.ads.ei0
import com.google.android.gms.internal.ads.fs0
import com.google.android.gms.internal.ads.gg0
import com.google.android.gms.internal.ads.gr1
import com.google.android.gms.internal.ads.hr0
import com.google.android.gms.internal.ads.l01
import com.google.android.gms.internal.ads.sf_2
import com.google.android.gms.internal.ads.tf_2
import com.google.android.gms.internal.ads.ub2
import com.google.android.gms.internal.ads.wd2
import com.google.android.gms.internal.measurement.fb_2
import com.google.android.gms.internal.measurement.l6_2
import http.HttpUtil
import java.io.File
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Collections
import javax.crypto.KeyAgreement

/**
 * Neither constructor sets a field, and the Int constructor ignores its argument, so every
 * instance behaves the same.
 */
class CommonHelpers() : DefaultsLoader, com.bumptech.glide.manager.p_2, eh, wd2, hr0, FileEncoder<Any>, ResourceTranscoder<AnimatedDrawable, ByteArray>, tf_2, ub2 {

  constructor(i: Int) : this()

  companion object {

    @JvmField val INSTANCE: CommonHelpers = CommonHelpers()
    @JvmField val SECONDARY_INSTANCE: CommonHelpers = CommonHelpers()
    // Zero-length array that toObjectArray returns for empty input, so callers get this shared
    // array rather than a fresh one.
    @JvmField val EMPTY_OBJECT_ARRAY: Array<Any?> = arrayOfNulls(0)
    @JvmField val defaultOptions = ei0(0)
    @JvmField val defaultBuffer = bl(3)
    @JvmField val defaultPolicy = gg0(1)

    // Looper.myLooper() is null on a thread without a looper, so such threads report false.
    @JvmStatic
    fun isMainThread(): Boolean = Looper.getMainLooper() == Looper.myLooper()

    @JvmStatic
    fun escapeBytes(input: l6_2): String {
      val buildString = StringBuilder(input.h())
      for (i in 0 until input.h()) {
        val byte = input.f(i)
        when (byte) {
          /* \a */ 7 -> buildString.append("\\a")
          /* \b */ 8 -> buildString.append("\\b")
          /* \t */ 9 -> buildString.append("\\t")
          /* \n */ 10 -> buildString.append("\\n")
          /* \v */ 11 -> buildString.append("\\v")
          /* \f */ 12 -> buildString.append("\\f")
          /* \r */ 13 -> buildString.append("\\r")
          /* \\ */ 92 -> buildString.append("\\\\")
          /* \" */ 34 -> buildString.append("\\\"")
          /* \' */ 39 -> buildString.append("\\'")
          else ->
            if ((byte < 0x20 || byte > 0x7e)) {
              // three-digit octal escape
              buildString.append('\\')
              // Each digit is masked to its bits, so exactly three octal digits come out even for
              // negative values; for example 27 gives \033 and 255 gives \377.
              buildString.append(((byte.ushr(6) and 0x3) + '0'.code).toChar())
              buildString.append(((byte.ushr(3) and 0x7) + '0'.code).toChar())
              buildString.append(((byte and 0x7) + '0'.code).toChar())
            } else {
              buildString.append(byte.toChar())
            }
        }
      }
      return buildString.toString()
    }

    @JvmStatic
    fun toObjectArray(collection: Collection<*>): Array<Any?> {
      val size = collection.size
      if (size == 0) {
        return Companion.EMPTY_OBJECT_ARRAY
      }
      val i = collection.iterator()
      if (!i.hasNext()) {
        return Companion.EMPTY_OBJECT_ARRAY
      }
      var result = arrayOfNulls<Any>(size)

      var I = 0
      while (true) {
        result[I++] = i.next()
        if (I >= result.size) {
          // The array is full; grow it only if the iterator has more elements.
          if (!i.hasNext()) return result
          // Grow by about half, capped just below Int.MAX_VALUE.
          var m = ((I * 3) + 1).ushr(1)
          if (m <= I) {
            if (I >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
            m = Int.MAX_VALUE - 2
          }
          result = result.copyOf(m)
        } else {
          if (!i.hasNext()) return result.copyOf(I)
        }
      }
    }

    @JvmStatic
    fun <T : Any> toObjectArray(collection: Collection<*>, a: Array<T?>): Array<T?> {
      val size = collection.size
      if (size == 0) {
        if (a.isNotEmpty()) a[0] = null
      } else {
        val i = collection.iterator()
        if (!i.hasNext()) {
          if (a.isNotEmpty()) a[0] = null
        } else {
          @Suppress("UNCHECKED_CAST")
          var result: Array<T?> = if (size <= a.size) {
            a
          } else {
            // Created through reflection so the result keeps a's runtime element type instead of
            // Object[].
            java.lang.reflect.Array.newInstance(
              a.javaClass.componentType, size) as Array<T?>
          }
          var I = 0
          while (true) {
            @Suppress("UNCHECKED_CAST")
            result[I++] = i.next() as T?
            if (I >= result.size) {
              // The array is full; grow it only if the iterator has more elements.
              if (!i.hasNext()) return result
              // Grow by about half, capped just below Int.MAX_VALUE.
              var m = ((I * 3) + 1).ushr(1)
              if (m <= I) {
                if (I >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                m = Int.MAX_VALUE - 2
              }
              result = result.copyOf(m)
            } else {
              if (!i.hasNext()) {
                // a was only partly filled, so it is returned itself, and the null after the last
                // element marks where the content ends.
                if (result === a) {
                  a[I] = null
                  return a
                }
                return result.copyOf(I)
              }
            }
          }
        }
      }
      return a
    }

    @JvmStatic
    fun singletonSet(first: l01, second: aa0): Set<Any> =
      if (ds.a.d() as Boolean) Collections.singleton(fs0(first, second))
      else Collections.emptySet()

    @JvmStatic
    fun validateHeaders(vararg s : String) {
      require(s.size % 2 == 0) {"Expected alternating header names and values"}
      @Suppress("UNCHECKED_CAST")
      val scope0 = s.clone() as Array<String>
      run {
        var i = 0
        val size = scope0.size
        while (i < size) {
          require(scope0[i] != null) { "Headers cannot be null" }
          scope0[i] = scope0[i].trim()
          i++
        }
      }
      var s1 : String
      var str : String
      val first = (0 until scope0.size step 2).iterator()
      while (first.hasNext()) {
        val index = first.next()
        s1 = scope0[index]
        str = scope0[index + 1]
        require(s1.isNotEmpty()){"name is empty"}
        var i2 = 0
        while (i2 < s1.length) {
          val c = s1[i2]
          // Names may only hold '!' through '~', so spaces, tabs and control characters fail;
          // %#04x prints the code, for example a space as 0x20.
          require('!' <= c && c < '\u007f') { HttpUtil.format("Unexpected char %#04x at %d in header name: %s", c.code, i2, s1) }
          i2++
        }
        var i3 = 0
        while (i3 < str.length) {
          val c = str[i3]
          // Values also allow tab and space, but no other control character and nothing from 0x7f
          // up.
          require(c == '\t' || (' ' <= c && c < '\u007f')) {
            val message = HttpUtil.format("Unexpected char %#04x at %d in %s value", c.code, i3, s1)
            // the value is left out of the message for sensitive headers
            val scope4 = if (HttpUtil.isSensitiveHeader(s1)) "" else "$str: "
            scope4 + message
          }
          i3++
        }
      }
    }

  }

  override fun loadDefaults(): Any {
    // read so that the flag registry is initialized first
    FlagRegistry.flags
    return fb_2.y.a().d()
  }

  override fun transcode(toTranscode: LoadedResource<AnimatedDrawable>, options: LoadOptions): LoadedResource<ByteArray>? {
    // asReadOnlyBuffer gives a separate view, so moving its position leaves the drawable's own
    // buffer untouched.
    val buffer = (toTranscode.get() as AnimatedDrawable).buffer.asReadOnlyBuffer()
    BufferUtils.bufferRef
    val slice: BufferUtils.ArraySlice? =
      if (!buffer.isReadOnly && buffer.hasArray()) {
        BufferUtils.ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit())
      } else {
        null
      }
    val bytes: ByteArray
    if (slice != null && slice.offset == 0 && slice.limit == slice.data.size) {
      // the backing array is exactly the buffer's content
      bytes = buffer.array()
    } else {
      // Copies from position 0 up to the limit, whatever position the buffer was at.
      val copy = buffer.asReadOnlyBuffer()
      bytes = ByteArray(copy.limit())
      (copy as Buffer).position(0)
      copy.get(bytes)
    }
    return ByteArrayResource(bytes)
  }

  override fun encode(data: Any, file: File, options: LoadOptions): Boolean {
    // A non-ByteBuffer argument throws ClassCastException here, outside the try, so it never turns
    // into a false result.
    data as ByteBuffer
    var result = false
    // Only an IOException from the write is caught: it is logged at debug level when that tag is
    // loggable, and false is returned.
    try {
      BufferUtils.writeToFile(data, file)
      result = true
    } catch (e: IOException) {
      if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) Log.d("ByteBufferEncoder",
        "Failed to write data", e)
    }
    return result
  }

  override fun a(): Array<out sf_2?> = arrayOf(cg_2())

  @Throws(NoSuchAlgorithmException::class)
  override fun b(algorithm: String?, provider: Provider?): Any =
    if(provider == null)
      KeyAgreement.getInstance(algorithm)
    else
      KeyAgreement.getInstance(algorithm, provider)

  override fun f_5(o: Any?) {
    (o as gr1).f()
  }

}
