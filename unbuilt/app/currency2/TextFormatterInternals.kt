/*
 * Top-level helpers for text and shape hit testing, layout and semantics node queries, form
 * composables and small utilities. findOffsetInRect scans bidi runs and reads per-character edges
 * through getCharRight. hitTestPath tests rounded corners with isInsideEllipse and other outlines
 * with pathIntersects. renderSection lays out renderIntegerText, renderSectionCard (which wraps
 * renderSurface) and renderErrorText, and renderCodeInputRow places one renderSectionCard per box.
 * Each composable packs three bits per parameter into a dirty mask, calls only s0() when the mask
 * shows no change and b0() holds, and ends by passing its arguments to K()?.H.
 */
@file:JvmName("TextFormatterInternals")

package app.currency2

import android.content.Context
import android.graphics.Color
import android.graphics.RectF
import android.os.Bundle
import android.text.Layout
import android.text.Spanned
import android.widget.ImageView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.constants.ImageConstants
import app.hotel.filter2.HotelConstants
import app.hotel.filter2.HotelProvider
import room.PassengerRoomModel
import com.google.android.gms.tasks.Task
import com.cytavex.androidside.R
import com.cytavex.androidside.domain.entity.Parameters
import com.cytavex.androidside.domain.model.hotel.AverageScoreModel
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel
import com.cytavex.androidside.domain.model.hotel.FavoriteProductModel
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel
import com.stripe.android.uicore.elements.IdentifierSpec
import java.io.IOException
import java.math.RoundingMode
import java.net.Socket
import java.text.BreakIterator
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Valid indexes run from 0 to size - 1. The negative-index check comes before the size check:
 * checkIndex(-1, -5) reports the negative index, while checkIndex(0, -1) throws
 * IllegalArgumentException for the negative size instead of IndexOutOfBoundsException.
 */
fun checkIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        val message = if (index < 0) {
            h7.b_2.S("%s (%s) must not be negative", "index", Integer.valueOf(index))
        } else if (size < 0) {
            throw IllegalArgumentException("negative size: " + size)
        } else {
            h7.b_2.S("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size))
        }
        throw IndexOutOfBoundsException(message)
    }
}

/**
 * The S1.s_2.c() instance is asked only when S1.s_2.i() is true and its g() returns 1, and its d()
 * result is used unless it is -1. Otherwise the JDK character BreakIterator decides. It returns
 * BreakIterator.DONE (-1) when offset is already the last boundary, such as 3 in "abc", and throws
 * IllegalArgumentException for an offset outside the text.
 */
fun nextGraphemeBoundary(offset: Int, text: String): Int {
    var emojiCompat: S1.s_2? = null
    if (S1.s_2.i()) {
        val instance = S1.s_2.c()
        if (instance.g() == 1) {
            emojiCompat = instance
        }
    }
    if (emojiCompat != null) {
        val end = emojiCompat.d(offset, text)
        if (end != -1) return end
    }
    val iterator = BreakIterator.getCharacterInstance()
    iterator.setText(text)
    return iterator.following(offset)
}

/**
 * Accepts 0 <= start <= end <= size. The message names the first offender, checking start, then
 * end, then their order. Start 3, end 2, size 5 gives "end index (2) must not be less than start
 * index (3)"; start 2, end 7, size 5 blames the end index against the size.
 */
fun checkRangeIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start < 0 || start > size) badIndexMessage(start, size, "start index")
            else if (end < 0 || end > size) badIndexMessage(end, size, "end index")
            else h7.b_2.S("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start))
        )
    }
}

/**
 * Only the first Parameters entry whose name equals keyName is consulted, even if later entries
 * share the name. The value under paramKey is returned only when it is a String. A missing entry,
 * a null parameters property, a missing key and a non-String value all give null.
 */
fun findParameterValue(
    keyName: String,
    paramKey: String,
    parameterList: List<Parameters>
): String? {
    val targetParameter = parameterList.firstOrNull { parameter ->
        parameter.name == keyName
    }

    return targetParameter?.parameters?.get(paramKey) as? String
}

/**
 * Returns the message instead of throwing it, except that a negative size with a non-negative
 * index throws IllegalArgumentException here. Index -2 gives the "must not be negative" form;
 * index 9 with size 4 gives the "must not be greater than size" form.
 */
fun badIndexMessage(index: Int, size: Int, description: String): String {
    return when {
        index < 0 -> h7.b_2.S("%s (%s) must not be negative", description, Integer.valueOf(index))
        size < 0 -> throw IllegalArgumentException("negative size: $size")
        else -> h7.b_2.S("%s (%s) must not be greater than size (%s)", description, Integer.valueOf(index), Integer.valueOf(size))
    }
}

/**
 * max(0, offset - 1) keeps offset 0 from reaching f as -1. The BreakIterator fallback returns DONE
 * (-1) when offset is the first boundary, such as 0, and throws IllegalArgumentException for an
 * offset outside the text.
 */
fun previousGraphemeBoundary(offset: Int, text: String): Int {
    var emojiCompat: S1.s_2? = null
    if (S1.s_2.i()) {
        val instance = S1.s_2.c()
        if (instance.g() == 1) {
            emojiCompat = instance
        }
    }
    if (emojiCompat != null) {
        val start = emojiCompat.f(Math.max(0, offset - 1), text)
        if (start != -1) return start
    }
    val iterator = BreakIterator.getCharacterInstance()
    iterator.setText(text)
    return iterator.preceding(offset)
}

/**
 * Follows v() until it returns null. A result that is not a G0_2 is returned as is; otherwise i1()
 * is followed the same way, and the last non-null value is returned.
 */
fun findRootLayoutNode(coordinates: F0.z_2): F0.z_2 {
    var root: F0.z_2 = coordinates
    while (true) {
        val parent: F0.z_2 = root.v() ?: break
        root = parent
    }

    val rootCoordinator = root as? G0_2 ?: return root
    var outermost: G0_2 = rootCoordinator
    while (true) {
        val wrapper: G0_2 = outermost.i1() ?: break
        outermost = wrapper
    }
    return outermost
}

/**
 * horizontalBounds holds two floats per character, counted from lineStart. findOffsetInRect reads
 * the even slot as a left edge, and this function reads the odd one. Index 5 on a line starting at
 * 3 reads element (5 - 3) * 2 + 1 = 5.
 */
fun getCharRight(index: Int, lineStart: Int, horizontalBounds: FloatArray): Float {
    return horizontalBounds[(index - lineStart) * 2 + 1]
}

/**
 * Returns the smaller of bounds[2] - bounds[0] and bounds[3] - bounds[1]; {10, 20, 110, 60} gives
 * min(100, 40) = 40. The array needs at least four entries.
 */
fun minDimension(bounds: IntArray): Int {
    return Math.min(bounds[2] - bounds[0], bounds[3] - bounds[1])
}

fun <T : Any> Ej.a_2<T>.nullable(): Ej.a_2<T?> {
    @Suppress("UNCHECKED_CAST")
    return when {
        e().c() -> this as Ej.a_2<T?>
        else -> Ij.W_2(this)
    }
}

fun getModifierData(measurable: F0.t_2): C.q0_2? {
    return measurable.u() as? C.q0_2
}

/**
 * Returns the first character offset on the line whose segment, as split by segmentFinder, passes
 * inclusionTest against rect, or -1 if none does. Runs from bidiHelper.d(line) are tried in list
 * order when fromStart is true and in reverse otherwise. A forward search returns a segment's
 * start and a backward search its end. Only runs whose horizontal span overlaps rect are searched,
 * and the first run with a hit ends the search.
 */
fun findOffsetInRect(
    layoutHelper: R0.A_2,
    layout: Layout,
    bidiHelper: R0.o_2,
    line: Int,
    rect: RectF,
    segmentFinder: S0.g_2,
    inclusionTest: A.H0_2,
    fromStart: Boolean
): Int {
    val lineTop = layout.getLineTop(line)
    val lineBottom = layout.getLineBottom(line)
    val lineStart = layout.getLineStart(line)
    val lineEnd = layout.getLineEnd(line)
    // An empty line has no characters to measure and would give a zero-length bounds array, so it
    // returns -1 early.
    if (lineStart == lineEnd) {
        return -1
    }
    // Two floats per character, so a 12-character line fills 24 entries; layoutHelper.b fills them
    // before any run is read.
    val horizontalBounds = FloatArray((lineEnd - lineStart) * 2)
    layoutHelper.b(line, horizontalBounds)
    val runs = bidiHelper.d(line)
    val progression: IntProgression = if (fromStart) 0..(runs.size - 1) else (runs.size - 1) downTo 0
    var runIndex = progression.first
    val lastRunIndex = progression.last
    val step = progression.step
    // With no runs, both progressions are empty (0..-1 or -1 downTo 0), so this test fails and -1
    // is returned without indexing runs.
    if (step > 0 && runIndex <= lastRunIndex || step < 0 && lastRunIndex <= runIndex) {
        while (true) {
            val run = runs[runIndex]
            // When run.c() is true, the run's left edge comes from its last character (a() - 1)
            // and its right edge from its first (b()); otherwise they come from b() and a() - 1.
            // The searches below swap their comparisons on c() the same way.
            val runLeft = if (run.c()) {
                horizontalBounds[(run.a() - 1 - lineStart) * 2]
            } else {
                horizontalBounds[(run.b() - lineStart) * 2]
            }
            val runRight = if (run.c()) {
                getCharRight(run.b(), lineStart, horizontalBounds)
            } else {
                getCharRight(run.a() - 1, lineStart, horizontalBounds)
            }
            val found = run search@{
                if (fromStart) {
                    if (runRight >= rect.left && runLeft <= rect.right) {
                        // First character of the run whose left edge reaches into the rect.
                        var startOffset: Int
                        // When the rect already begins at or before the run's leading edge, the
                        // run's first character b() is the start; otherwise a binary search finds
                        // it.
                        if (!run.c() && rect.left <= runLeft || run.c() && rect.right >= runRight) {
                            startOffset = run.b()
                        } else {
                            startOffset = run.b()
                            var high = run.a()
                            // Binary search over [startOffset, high), stopping when the two are
                            // adjacent. Without c(), startOffset ends on the last character whose
                            // left edge is at or before rect.left; with c(), the answer is taken
                            // from high afterwards. For b() = 10 and a() = 20, the probes go 15,
                            // then 12 or 17, with at most four in total.
                            while (high - startOffset > 1) {
                                val middle = (high + startOffset) / 2
                                val middleLeft = horizontalBounds[(middle - lineStart) * 2]
                                if (!run.c() && middleLeft > rect.left || run.c() && middleLeft < rect.right) {
                                    high = middle
                                    continue
                                }
                                startOffset = middle
                            }
                            if (run.c()) {
                                startOffset = high
                            }
                        }
                        // segmentFinder.d(startOffset) gives the end of the first segment to test;
                        // -1 means this run yields nothing. The start from c(segmentEnd) must lie
                        // before a(). Both ends are then clamped into [b(), a()], so a segment
                        // crossing a run border is measured only on this run's characters.
                        var segmentEnd = segmentFinder.d(startOffset)
                        if (segmentEnd != -1) {
                            var segmentStart = segmentFinder.c(segmentEnd)
                            if (segmentStart < run.a()) {
                                if (segmentStart < run.b()) {
                                    segmentStart = run.b()
                                }
                                if (segmentEnd > run.a()) {
                                    segmentEnd = run.a()
                                }
                                val segmentRect = RectF(0.0F, lineTop.toFloat(), 0.0F, lineBottom.toFloat())
                                // Each pass measures the current segment at full line height and
                                // returns its start as soon as inclusionTest accepts it. The next
                                // start comes from segmentFinder.a. A start of -1, or one at or
                                // past a(), ends this run; otherwise the next end is min(d(start),
                                // a()).
                                while (true) {
                                    segmentRect.left = if (run.c()) {
                                        horizontalBounds[(segmentEnd - 1 - lineStart) * 2]
                                    } else {
                                        horizontalBounds[(segmentStart - lineStart) * 2]
                                    }
                                    segmentRect.right = if (run.c()) {
                                        getCharRight(segmentStart, lineStart, horizontalBounds)
                                    } else {
                                        getCharRight(segmentEnd - 1, lineStart, horizontalBounds)
                                    }
                                    if (inclusionTest.invoke(segmentRect, rect) as Boolean) {
                                        return@search segmentStart
                                    }
                                    segmentStart = segmentFinder.a(segmentStart)
                                    if (segmentStart == -1 || segmentStart >= run.a()) {
                                        break
                                    }
                                    val nextEnd = segmentFinder.d(segmentStart)
                                    segmentEnd = run.a()
                                    if (nextEnd > segmentEnd) {
                                        continue
                                    }
                                    segmentEnd = nextEnd
                                }
                            }
                        }
                    }
                } else if (runRight >= rect.left && runLeft <= rect.right) {
                    // Last character of the run whose left edge still lies inside the rect.
                    var endOffset: Int
                    // Backward search: when the rect reaches past the run's trailing edge, the
                    // last character a() - 1 is the end. Otherwise the same binary search runs
                    // with the roles of rect.left and rect.right swapped.
                    if (!run.c() && rect.right >= runRight || run.c() && rect.left <= runLeft) {
                        endOffset = run.a() - 1
                    } else {
                        endOffset = run.b()
                        var high = run.a()
                        while (high - endOffset > 1) {
                            val middle = (high + endOffset) / 2
                            val middleLeft = horizontalBounds[(middle - lineStart) * 2]
                            if (!run.c() && middleLeft > rect.right || run.c() && middleLeft < rect.left) {
                                high = middle
                                continue
                            }
                            endOffset = middle
                        }
                        if (run.c()) {
                            endOffset = high
                        }
                    }
                    // segmentFinder.c(endOffset + 1) gives the start of the segment to test. It is
                    // used only if its end from d() lies after b(), and both ends are clamped into
                    // [b(), a()].
                    var segmentStart = segmentFinder.c(endOffset + 1)
                    if (segmentStart != -1) {
                        var segmentEnd = segmentFinder.d(segmentStart)
                        if (segmentEnd > run.b()) {
                            if (segmentStart < run.b()) {
                                segmentStart = run.b()
                            }
                            if (segmentEnd > run.a()) {
                                segmentEnd = run.a()
                            }
                            val segmentRect = RectF(0.0F, lineTop.toFloat(), 0.0F, lineBottom.toFloat())
                            while (true) {
                                segmentRect.left = if (run.c()) {
                                    horizontalBounds[(segmentEnd - 1 - lineStart) * 2]
                                } else {
                                    horizontalBounds[(segmentStart - lineStart) * 2]
                                }
                                segmentRect.right = if (run.c()) {
                                    getCharRight(segmentStart, lineStart, horizontalBounds)
                                } else {
                                    getCharRight(segmentEnd - 1, lineStart, horizontalBounds)
                                }
                                if (inclusionTest.invoke(segmentRect, rect) as Boolean) {
                                    return@search segmentEnd
                                }
                                // Steps back to the previous segment end with segmentFinder.b. An
                                // end of -1, or one at or before b(), ends this run; otherwise the
                                // start is clamped up to b() again.
                                segmentEnd = segmentFinder.b(segmentEnd)
                                if (segmentEnd == -1 || segmentEnd <= run.b()) {
                                    break
                                }
                                segmentStart = segmentFinder.c(segmentEnd)
                                if (segmentStart < run.b()) {
                                    segmentStart = run.b()
                                }
                            }
                        }
                    }
                }
                -1
            }
            // A non-negative result from this run is final, and later runs are not examined.
            if (found >= 0) {
                return found
            }
            if (runIndex == lastRunIndex) {
                return -1
            }
            runIndex += step
        }
    }
    return -1
}

/**
 * A null rowColumnData and a null c() both read as 0f.
 */
fun getValueOrZero(rowColumnData: C.q0_2?): Float {
    return rowColumnData?.c() ?: 0.0f
}

/**
 * A non-null result from m on the node's k() config, for either O0.v_2.a() or O0.v_2.x(), is
 * enough. The default lambda handed to m yields null.
 */
fun isClickable(node: O0.t_2): Boolean {
    val config = node.k()
    val clickKey = O0.v_2.a()
    return config.m(clickKey) { null } != null || node.k().m(O0.v_2.x()) { null } != null
}

/**
 * Both conditions are needed. An AssertionError whose message contains "getsockname failed" but
 * has no cause returns false, as does one with a cause and a null message.
 */
fun isGetsocknameError(error: AssertionError): Boolean {
    val cause = error.cause
    return (cause != null && error.message?.contains("getsockname failed") == true)
}

/**
 * Dispatches on the outline subtype: g0_2 gets a plain rectangle test, and h0_2 a bounding-box
 * test followed by corner ellipses or a path test. f0_2 goes straight to pathIntersects, and any
 * other subtype throws NoWhenBranchMatchedException.
 */
fun hitTestPath(
    outline: p0.i0_2,
    x: Float,
    y: Float,
    touchPointPath: p0.p0_2?,
    opPath: p0.p0_2?
): Boolean {
    if (outline !is p0.g0_2) {
        if (outline is p0.h0_2) {
            val roundRect = outline.b()
            // e() and f() bound x, and g() and a() bound y. Each lower limit is inclusive and each
            // upper limit exclusive; a point outside returns false without any corner work.
            if (!(x < roundRect.e()) && !(x >= roundRect.f()) && !(y < roundRect.g()) && !(y >= roundRect.a())) {
                // Corner ellipses only apply when the radii fit inside the rect; otherwise fall back to a path test.
                val topLeftX = o0.b_2.c(roundRect.h())
                // Each pair of corners sharing an edge must fit along it: the two o0.b_2.c radii
                // against j(), and the two o0.b_2.d radii against d(). If any pair overflows, the
                // corner math is skipped in favour of the path test below.
                if (o0.b_2.c(roundRect.i()) + topLeftX <= roundRect.j()) {
                    val bottomLeftX = o0.b_2.c(roundRect.b())
                    if (o0.b_2.c(roundRect.c()) + bottomLeftX <= roundRect.j()) {
                        val topLeftY = o0.b_2.d(roundRect.h())
                        if (o0.b_2.d(roundRect.b()) + topLeftY <= roundRect.d()) {
                            val topRightY = o0.b_2.d(roundRect.i())
                            if (o0.b_2.d(roundRect.c()) + topRightY <= roundRect.d()) {
                                // f3/f4 is the ellipse centre for corner h() at (e(), g()), f5/f6
                                // for i(), f7/f8 for c(), and f10/f9 for b(), each one radius in
                                // from its edges. With e()=0, f()=100, g()=0, a()=50 and every
                                // radius 10, f3 = f4 = 10. The point (2, 2) falls in that corner
                                // box and gives 64/100 + 64/100 = 1.28 > 1, so it misses.
                                val f3 = o0.b_2.c(roundRect.h()) + roundRect.e()
                                val f4 = o0.b_2.d(roundRect.h()) + roundRect.g()
                                val f5 = roundRect.f() - o0.b_2.c(roundRect.i())
                                val f6 = o0.b_2.d(roundRect.i()) + roundRect.g()
                                val f7 = roundRect.f() - o0.b_2.c(roundRect.c())
                                val f8 = roundRect.a() - o0.b_2.d(roundRect.c())
                                val f9 = roundRect.a() - o0.b_2.d(roundRect.b())
                                val f10 = o0.b_2.c(roundRect.b()) + roundRect.e()
                                if (x < f3 && y < f4) {
                                    return isInsideEllipse(x, y, roundRect.h(), f3, f4)
                                }
                                if (x < f10 && y > f9) {
                                    return isInsideEllipse(x, y, roundRect.b(), f10, f9)
                                }
                                if (x > f5 && y < f6) {
                                    return isInsideEllipse(x, y, roundRect.i(), f5, f6)
                                }
                                if (x > f7 && y > f8) {
                                    return isInsideEllipse(x, y, roundRect.c(), f7, f8)
                                }
                                // A point inside the bounding box but outside all four corner
                                // boxes is a hit.
                                return true
                            }
                        }
                    }
                }
                // The round-rect path is built into opPath when one is given, else into a new one
                // from Th.b_2.k().
                val roundRectPath = opPath ?: Th.b_2.k()
                p0.m0_2.a(roundRectPath, roundRect)
                return pathIntersects(roundRectPath, x, y, touchPointPath, opPath)
            }
            return false
        }
        if (outline !is p0.f0_2) {
            throw NoWhenBranchMatchedException()
        }
        return pathIntersects(outline.b(), x, y, touchPointPath, opPath)
    }
    // Plain rectangle test: h() and j() are inclusive and i() and d() exclusive, so a point
    // exactly on the i() edge misses.
    val rect = outline.b()
    return rect.h() <= x && x < rect.i() && rect.j() <= y && y < rect.d()
}

/**
 * Tests a 0.01-wide square centred on (x, y) against pathA; (10, 20) becomes 9.995..10.005 by
 * 19.995..20.005. The square is added counter-clockwise and combined with pathA into resultPath
 * using p0.w0_2.b(). The point is a hit when j() on the result is false, and s() is called on both
 * paths only after that result is read.
 */
fun pathIntersects(pathA: p0.p0_2, x: Float, y: Float, touchPointPath: p0.p0_2?, opPath: p0.p0_2?): Boolean {
    val touchRect = o0.h_2(x - 0.005F, y - 0.005F, x + 0.005F, y + 0.005F)
    val touchPath = touchPointPath ?: Th.b_2.k()
    val touchPathImpl = touchPath as p0.l_2
    touchPathImpl.b(touchRect, p0.o0_2.CounterClockwise)
    val resultPath = (opPath ?: Th.b_2.k()) as p0.l_2
    resultPath.m(pathA, touchPath, p0.w0_2.b())
    val isEmpty = resultPath.j()
    resultPath.s()
    touchPathImpl.s()
    return !isEmpty
}

/**
 * Ellipse test dx²/rx² + dy²/ry² <= 1, with rx from o0.b_2.c and ry from o0.b_2.d of edgeCell; dx
 * = 5, dy = 0, rx = 10 gives 0.25, inside. hitTestPath never reaches here with a zero radius,
 * because a zero radius makes that corner's box empty.
 */
fun isInsideEllipse(x: Float, y: Float, edgeCell: Long, cx: Float, cy: Float): Boolean {
    val dx = x - cx
    val dy = y - cy
    val rx = o0.b_2.c(edgeCell)
    val ry = o0.b_2.d(edgeCell)
    return (dy * dy) / (ry * ry) + (dx * dx) / (rx * rx) <= 1.0F
}

/**
 * The element slot gets 4 or 2 from s(element), while the onClick slot is always marked 16. So
 * (dirty and 0x13) == 18 needs bit 0 clear and the element slot at 2. On the full path,
 * clickAction is taken from a value built by Af.a_2(12, element). That value is rebuilt only when
 * s(element) is true or n0() equals W.l_2.a().
 */
fun renderButton(element: Qh.h_2, onClick: (() -> Unit)?, composer: W.m_2, changed: Int) {
    var clickAction = onClick
    val composerImpl = composer as W.q_2
    composerImpl.D0(-2118013992)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.s(element)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or 0x10
    }
    if ((dirty and 0x13) == 18 && composerImpl.b0()) {
        composerImpl.s0()
    } else {
        composerImpl.u0()
        if ((changed and 1) != 0 && !composerImpl.X()) {
            composerImpl.s0()
        } else {
            composerImpl.C0(-814679407)
            val elementChanged = composerImpl.s(element)
            var rememberedAction = composerImpl.n0()
            if (elementChanged || rememberedAction == W.l_2.a()) {
                rememberedAction = Af.a_2(12, element)
                composerImpl.M0(rememberedAction)
            }
            @Suppress("UNCHECKED_CAST")
            clickAction = rememberedAction as () -> Unit
            composerImpl.G(false)
        }
        // Clears the onClick slot (0x70) before forwarding, so only the element slot of dirty
        // reaches Qh.Z1_2.b, through fieldFlags and 0xe.
        val fieldFlags = dirty and 0x70.inv()
        composerImpl.H()
        val imeAction = W0.r_2.d()
        val modifierCompanion: i0.o_2 = i0.r_2.Companion
        composerImpl.C0(-814672579)
        // The wrapper Ih.V0_2(clickAction, 3) is rebuilt only when q(clickAction) is true or n0()
        // equals W.l_2.a(). It becomes the click handler on the modifier passed below.
        val actionChanged = composerImpl.q(clickAction)
        var rememberedClick = composerImpl.n0()
        if (actionChanged || rememberedClick == W.l_2.a()) {
            rememberedClick = Ih.V0_2(clickAction, 3)
            composerImpl.M0(rememberedClick)
        }
        @Suppress("UNCHECKED_CAST")
        val clickHandler = rememberedClick as () -> Unit
        composerImpl.G(false)
        Qh.Z1_2.b(
            element, false, imeAction,
            androidx.compose.foundation.a_2.e(modifierCompanion, false, null, clickHandler, 7),
            null, 0, 0, null, composerImpl,
            (fieldFlags and 0xe) or 0x1b0, 240
        )
    }
    // Runs on both paths, handing the original changed and the resolved clickAction to K()'s
    // result when that is non-null.
    composerImpl.K()?.H(Qh.j_2(changed, 0, element, clickAction))
}

/**
 * Slots: enabled 4/2, element 32/16, identifierSpec 256/128, modifier 2048/1024. identifierSpec is
 * compared with q, or with s when bit 0x200 of changed is set. The short path needs dirty and
 * 0x493 to equal 0x492 = 1170, that is, bit 0 clear and the 2, 16, 128 and 1024 bits all set.
 */
fun renderSectionElement(
    enabled: Boolean,
    element: Ih.s_2,
    identifierSpec: IdentifierSpec?,
    modifier: i0.r_2?,
    composer: W.m_2,
    changed: Int
) {
    val composerImpl = composer as W.q_2
    composerImpl.D0(-263409033)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.r(enabled)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.s(element)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        val specChanged = if ((changed and 0x200) == 0) composerImpl.q(identifierSpec) else composerImpl.s(identifierSpec)
        dirty = dirty or (if (specChanged) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.q(modifier)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && composerImpl.b0()) {
        composerImpl.s0()
    } else {
        // errorState follows element.i().i().i() and labelState follows element.h(), both through
        // Ri.A_2.v.
        val errorState = Ri.A_2.v(element.i().i().i(), composerImpl, 0)
        val labelState = Ri.A_2.v(element.h(), composerImpl, 0)
        val error = errorState.value as Qh.P_2?
        composerImpl.B0(-505117108)
        var errorText: String?
        if (error == null) {
            errorText = null
        } else {
            // With format args, sj.L_2.P builds the text from error.a() and a copy of those args.
            // Without args, or if P yields null, sj.L_2.Q uses error.a() alone. A null error gives
            // no text at all.
            val formatArgs = error.b()
            composerImpl.B0(-505116250)
            errorText = if (formatArgs == null) {
                null
            } else {
                sj.L_2.P(error.a(), Arrays.copyOf(formatArgs, formatArgs.size), composerImpl)
            }
            composerImpl.G(false)
            composerImpl.B0(-505116680)
            if (errorText == null) {
                errorText = sj.L_2.Q(composerImpl, error.a())
            }
            composerImpl.G(false)
        }
        composerImpl.G(false)
        composerImpl.C0(-483455358)
        val modifierCompanion: i0.o_2 = i0.r_2.Companion
        val verticalArrangement = C.b_2.f()
        val measurePolicy = q2.a_2.r(i0.e_2.Companion, verticalArrangement, composerImpl, 0, -1323940314)
        val compositeKeyHash = composerImpl.V()
        val localMap = composerImpl.A()
        val nodeConstructor = H0.j_2.a()
        val skippableUpdate = F0.B_2.a(modifierCompanion)
        if (composerImpl.Q() == null) {
            Ri.V_2.D()
        }
        composerImpl.F0()
        if (composerImpl.Z()) {
            composerImpl.z(nodeConstructor)
        } else {
            composerImpl.P0()
        }
        val setCompositeKeyHash = t9.c_2.j(composerImpl, measurePolicy, composerImpl, localMap)
        if (composerImpl.Z() || composerImpl.n0() != compositeKeyHash) {
            t9.c_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        q2.a_2.E(0, skippableUpdate, W.d1_2(composerImpl), composerImpl, 2058660585)
        // (dirty shr 3) and 0x380 moves the modifier slot from bits 10-12 to bits 7-9,
        // renderSection's third parameter; a changed modifier, 2048, arrives as 256.
        renderSection(
            null, errorText, modifier,
            e0.b_2.c(920625571, Ih.u_2(0, element, identifierSpec, enabled), composerImpl),
            composerImpl, ((dirty shr 3) and 0x380) or 0x6006, 8
        )
        val label = labelState.value as String?
        composerImpl.B0(-1061120660)
        // The label is drawn under the section only when labelState holds a non-null String.
        if (label != null) {
            N.P3_2.b(
                label, null, Nh.p.l(N.u1_2, composerImpl).i(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composerImpl, 0, 0, 131066
            )
        }
        q2.a_2.I(composerImpl, false, false, true, false)
        composerImpl.G(false)
    }
    composerImpl.K()?.H(Ih.t_2(enabled, element, identifierSpec, modifier, changed))
}

/**
 * Bits of defaults select fallbacks: 2 takes the shape from N.u1_2.b(composer).c(), 4 the colour
 * from N.u1_2.a(composer).m(), and 0x10 forces border to null. The fourth argument is N.m0_2.b
 * applied to the final background colour. changed and 0x3ffffe forwards every flag except bit 0.
 */
fun renderSurface(
    modifier: i0.r_2?,
    shape: p0.F0_2?,
    color: Long,
    border: y.x_2?,
    elevation: Float,
    content: e0.a_2,
    composer: W.m_2,
    changed: Int,
    defaults: Int
) {
    var surfaceShape = shape
    if ((defaults and 2) != 0) {
        surfaceShape = N.u1_2.b(composer).c()
    }
    var backgroundColor = color
    if ((defaults and 4) != 0) {
        backgroundColor = N.u1_2.a(composer).m()
    }
    Q6.c_2.n(
        modifier, surfaceShape, backgroundColor, N.m0_2.b(backgroundColor, composer),
        if ((defaults and 0x10) != 0) null else border,
        elevation, content, composer, changed and 0x3ffffe, 0
    )
}

fun getCenterPosition(layoutNode: F0.z_2): Long {
    return layoutNode.L(o0.f_2.c())
}

/**
 * The slots for shape, textStyle, boxSpacing, middleSpacing and placeholder are set to fixed
 * values rather than compared. Only enabled, element, modifier, colors and focusRequester go
 * through r, s or q. The short path needs dirtyAll and 0x12492493 to equal 0x12492492 = 306783378
 * (bit 0 clear and the low bit of all ten slots set) with b0() true.
 */
fun renderCodeInputRow(
    enabled: Boolean,
    element: Qh.a0_2,
    modifier: i0.r_2?,
    shape: p0.F0_2?,
    textStyle: Q0.X0_2?,
    boxSpacing: Float,
    middleSpacing: Float,
    placeholder: String?,
    colors: Qh.b0_2?,
    focusRequester: androidx.compose.ui.focus.e_2?,
    composer: W.m_2,
    changed: Int,
    defaults: Int
) {
    var rowModifier = modifier
    var itemSpacing = boxSpacing
    var centerSpacing = middleSpacing
    var boxColors = colors
    var requester = focusRequester
    val style: Q0.X0_2?
    val mask: String?
    val boxShape: p0.F0_2?
    val composerImpl = composer as W.q_2
    composerImpl.D0(1579313268)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.r(enabled)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.s(element)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.q(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or 0x400
    }
    var dirtyAll = (if ((changed and 0x6000) == 0) dirty or 0x2000 else dirty) or 0xdb0000
    if ((0x6000000 and changed) == 0) {
        dirtyAll = dirtyAll or (if ((defaults and 0x100) == 0 && composerImpl.q(colors)) 67108864 else 33554432)
    }
    val requesterDefault = defaults and 0x200
    if (requesterDefault != 0) {
        dirtyAll = dirtyAll or 0x30000000
    } else if ((0x30000000 and changed) == 0) {
        dirtyAll = dirtyAll or (if (composerImpl.q(focusRequester)) 536870912 else 268435456)
    }
    if ((dirtyAll and 0x12492493) == 306783378 && composerImpl.b0()) {
        composerImpl.s0()
        style = textStyle
        mask = placeholder
        boxShape = shape
    } else {
        composerImpl.u0()
        if ((changed and 1) != 0 && !composerImpl.X()) {
            composerImpl.s0()
            boxShape = shape
            mask = placeholder
            style = textStyle
        } else {
            // On this path the text style is built from fixed values, the box shape comes from
            // N.u1_2.b(composerImpl).c(), box spacing becomes 8, middle spacing 20, and the mask
            // the fixed character below, replacing the passed values.
            if (modifierDefault != 0) {
                rowModifier = i0.r_2.Companion
            }
            val defaultShape = N.u1_2.b(composerImpl).c()
            composerImpl.C0(-1771981384)
            val fontFamily = V0.u_2.g()
            val fontWeight = V0.L_2.e()
            val fontSize = c1.x_2.d(24)
            val textColor = Nh.p.l(N.u1_2, composerImpl).g()
            val textAlign = b1.w_2.a()
            style = Q0.X0_2(textColor, fontSize, fontWeight, fontFamily, 0L, textAlign, 0L, 16744408)
            composerImpl.G(false)
            itemSpacing = 8f
            centerSpacing = 20f
            // Only bit 0x100 of defaults replaces colors, with a Qh.b0_2 pair built from the
            // theme.
            if ((defaults and 0x100) != 0) {
                val selectedColor = N.u1_2.a(composerImpl).i()
                val unselectedColor = Nh.p.l(N.u1_2, composerImpl).h()
                boxColors = Qh.b0_2(selectedColor, unselectedColor)
            }
            // The default requester is created only when n0() equals W.l_2.a() and is stored with
            // M0, so later passes reuse the stored instance.
            if (requesterDefault != 0) {
                composerImpl.C0(1737566737)
                var rememberedRequester = composerImpl.n0()
                if (rememberedRequester == W.l_2.a()) {
                    rememberedRequester = androidx.compose.ui.focus.e_2()
                    composerImpl.M0(rememberedRequester)
                }
                requester = rememberedRequester as androidx.compose.ui.focus.e_2
                composerImpl.G(false)
            }
            boxShape = defaultShape
            mask = "\u25cf"
        }
        composerImpl.H()
        val focusManager = composerImpl.y(I0.h1_2.h()) as n0.k_2
        val fullWidthModifier = androidx.compose.foundation.layout.c_2.e(rowModifier, 1.0F)
        composerImpl.C0(693286680)
        val horizontalArrangement = C.b_2.e()
        val measurePolicy = C.r0_2.a(horizontalArrangement, i0.b_2.l(), composerImpl, 0)
        composerImpl.C0(-1323940314)
        val compositeKeyHash = composerImpl.V()
        val localMap = composerImpl.A()
        val nodeConstructor = H0.j_2.a()
        val skippableUpdate = F0.B_2.a(fullWidthModifier)
        if (composerImpl.Q() == null) {
            Ri.V_2.D()
        }
        composerImpl.F0()
        if (composerImpl.Z()) {
            composerImpl.z(nodeConstructor)
        } else {
            composerImpl.P0()
        }
        val setCompositeKeyHash = t9.c_2.j(composerImpl, measurePolicy, composerImpl, localMap)
        if (composerImpl.Z() || composerImpl.n0() != compositeKeyHash) {
            t9.c_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        q2.a_2.E(0, skippableUpdate, W.d1_2(composerImpl), composerImpl, 2058660585)
        val rowScope = C.v0_2
        composerImpl.C0(-538966923)
        // The focused-index holder is created with Tf.Q_2.C(-1) and stored with M0. A box counts
        // as focused when the holder's f() equals its index, and the same holder goes into every
        // box's content.
        var rememberedIndex = composerImpl.n0()
        if (rememberedIndex == W.l_2.a()) {
            rememberedIndex = Tf.Q_2.C(-1)
            composerImpl.M0(rememberedIndex)
        }
        val focusedIndex = rememberedIndex as W.q0_2
        composerImpl.G(false)
        composerImpl.C0(-538961211)
        (0 until element.g().w()).map { index ->
            val isFocused = (focusedIndex as W.p1_2).f() == index
            // A wider gap splits the boxes into two halves.
            if (index == 0) {
                composerImpl.C0(-1247421578)
                composerImpl.G(false)
            } else if (index == element.g().w() / 2) {
                composerImpl.C0(-1247419710)
                sj.L_2.m(composerImpl, androidx.compose.foundation.layout.c_2.p(i0.r_2.Companion, centerSpacing))
                composerImpl.G(false)
            } else {
                composerImpl.C0(-1247417377)
                sj.L_2.m(composerImpl, androidx.compose.foundation.layout.c_2.p(i0.r_2.Companion, itemSpacing))
                composerImpl.G(false)
            }
            val modifierCompanion: i0.o_2 = i0.r_2.Companion
            composerImpl.C0(-538951427)
            // Disabled boxes take their alpha from N.r0_2.a(0.38F, 0.38F, composerImpl) instead of
            // 1.
            val alpha = if (enabled) {
                1.0F
            } else {
                N.r0_2.a(0.38F, 0.38F, composerImpl)
            }
            composerImpl.G(false)
            val boxModifier = rowScope.a(Ti.f_2.r(modifierCompanion, alpha), 1.0F, true)
            val stable = N.u1_2.`$stable`
            val backgroundColor = Nh.p.l(N.u1_2, composerImpl).c()
            val borderWidth = Nh.p.f(N.u1_2, isFocused, composerImpl, stable)
            composerImpl.C0(-538940856)
            // A focused box needs boxColors to be non-null, since its border colour comes from
            // boxColors!!.b().
            val borderColor = if (isFocused) boxColors!!.b() else Nh.p.l(N.u1_2, composerImpl).d()
            composerImpl.G(false)
            renderSectionCard(
                boxModifier, boxShape, false, backgroundColor, ph.e_2.a(borderWidth, borderColor),
                e0.b_2.b(
                    -2113339167,
                    Qh.j0_2(element, index, isFocused, focusManager, requester, style, enabled, boxColors, mask, focusedIndex),
                    composerImpl
                ),
                composerImpl, 196608, 4
            )
            Unit
        }
        q2.a_2.I(composerImpl, false, false, true, false)
        composerImpl.G(false)
    }
    composerImpl.K()?.H(
        Qh.g0_2(
            enabled, element, rowModifier, boxShape, style, itemSpacing, centerSpacing, mask, boxColors, requester,
            changed, defaults
        )
    )
}

fun <T> decodePolymorphic(
    json: Jj.c_2,
    discriminator: String,
    element: Jj.A_2,
    deserializer: Ej.a_2<T>
): T {
    return Kj.v_2(json, element, discriminator, deserializer.e()).t(deserializer)
}

/**
 * Unlike the other composables, every slot is compared on each call and OR'ed onto changed: ten
 * slots, from 4/2 for value up to 536870912/268435456 for placeholder. The short path uses the
 * same ten-slot mask as renderCodeInputRow.
 */
fun renderCodeInputBox(
    value: String,
    isSelected: Boolean,
    textStyle: Q0.X0_2,
    element: Qh.a0_2,
    index: Int,
    focusManager: n0.k_2,
    modifier: i0.r_2,
    enabled: Boolean,
    colors: Qh.b0_2,
    placeholder: String,
    composer: W.m_2,
    changed: Int
) {
    val composerImpl = composer as W.q_2
    composerImpl.D0(-1791721297)
    val dirtyPartial = changed or (if (composerImpl.q(value)) 4 else 2) or (if (composerImpl.r(isSelected)) 32 else 16) or
        (if (composerImpl.q(textStyle)) 256 else 128) or (if (composerImpl.s(element)) 2048 else 1024) or
        (if (composerImpl.o(index)) 16384 else 8192) or (if (composerImpl.s(focusManager)) 131072 else 65536) or
        (if (composerImpl.q(modifier)) 1048576 else 524288) or (if (composerImpl.r(enabled)) 8388608 else 4194304) or
        (if (composerImpl.q(colors)) 67108864 else 33554432)
    val dirty = (if (composerImpl.q(placeholder)) 536870912 else 268435456) or dirtyPartial
    if ((0x12492493 and dirty) == 306783378 && composerImpl.b0()) {
        composerImpl.s0()
    } else {
        // A selected box places the cursor after its single character.
        val selection = if (isSelected) {
            val length = value.length
            sj.L_2.n(length, length)
        } else {
            Q0.V0_2.a()
        }
        val textFieldValue = W0.V_2(4, value, selection)
        val cursorColor = Nh.p.l(N.u1_2, composerImpl).j()
        val cursorBrush = p0.I0_2(cursorColor)
        val keyboardType = element.g().v()
        val keyboardOptions = H.y0_2(0, keyboardType, 0, 27)
        composerImpl.C0(1117264286)
        // onNext and onPrevious are Qh.d0_2 wrappers around focusManager, with second arguments 0
        // and 1. Each is rebuilt only when s(focusManager) is true or n0() equals W.l_2.a().
        val managerChanged = composerImpl.s(focusManager)
        var rememberedNext = composerImpl.n0()
        if (managerChanged || rememberedNext == W.l_2.a()) {
            rememberedNext = Qh.d0_2(focusManager, 0)
            composerImpl.M0(rememberedNext)
        }
        val onNext = rememberedNext as Function1<*, *>
        composerImpl.G(false)
        composerImpl.C0(1117261874)
        val managerChangedAgain = composerImpl.s(focusManager)
        var rememberedPrevious = composerImpl.n0()
        if (managerChangedAgain || rememberedPrevious == W.l_2.a()) {
            rememberedPrevious = Qh.d0_2(focusManager, 1)
            composerImpl.M0(rememberedPrevious)
        }
        val onPrevious = rememberedPrevious as Function1<*, *>
        composerImpl.G(false)
        val keyboardActions = H.w0_2(onNext, onPrevious, 58)
        // dirty shr 12 lines slots up with H.n_2.a's parameters. modifier (bits 19-21) lands on
        // bits 7-9, and enabled (bits 22-24) on bits 10-12, which is enabledFlags. dirty shl 9
        // moves textStyle from bits 7-9 to bits 16-18, its sixth position.
        val shiftedDirty = dirty shr 12
        composerImpl.C0(912615263)
        val enabledFlags = shiftedDirty and 0x1c00
        val decorationBox = e0.b_2.b(1562088977, oh.c1_2(colors, value, enabled, isSelected, placeholder), composerImpl)
        composerImpl.G(false)
        composerImpl.C0(1117233675)
        // The value-change lambda is rebuilt when the index slot reads 16384 or the value slot
        // reads 4. It is also rebuilt when s(element) or s(focusManager) is true, or when n0()
        // equals W.l_2.a().
        val valueChangeInvalid = ((0xe000 and dirty) == 16384) or (((dirty and 0xe) == 4) or composerImpl.s(element)) or
            composerImpl.s(focusManager)
        var rememberedChange = composerImpl.n0()
        if (valueChangeInvalid || rememberedChange == W.l_2.a()) {
            rememberedChange = Qh.e0_2(value, element, index, focusManager)
            composerImpl.M0(rememberedChange)
        }
        val onValueChange = rememberedChange as Function1<*, *>
        composerImpl.G(false)
        H.n_2.a(
            textFieldValue, onValueChange, modifier, enabled, false, textStyle, keyboardOptions, keyboardActions, true,
            0, 0, null, null, null, cursorBrush, decorationBox, composerImpl,
            (shiftedDirty and 0x380) or 0x6000000 or enabledFlags or ((dirty shl 9) and 0x70000), 0, 15888
        )
    }
    composerImpl.K()?.H(
        Qh.f0_2(value, isSelected, textStyle, element, index, focusManager, modifier, enabled, colors, placeholder, changed)
    )
}

/**
 * Returns h1()!! instead of the coordinator itself only when the coordinator's g1() is this very
 * node (identity comparison) and H0.H0_2.h(kind) is true. p0().l0() must be non-null, or the !!
 * throws.
 */
fun getAttachedCoordinator(node: H0.m_2, kind: Int): G0_2 {
    val modifierNode = node as i0.q_2
    val coordinator = modifierNode.p0().l0()!!
    if (coordinator.g1() !== modifierNode || !H0.H0_2.h(kind)) {
        return coordinator
    }
    return coordinator.h1()!!
}

/**
 * The fourth slot is 0xc00 when bit 8 of defaults is set; otherwise it comes from r(false).
 * content uses bits 13-15. The short path needs dirty and 0x2493 to equal 0x2492 = 9362, with each
 * of the five slots at its low value.
 */
fun renderSection(
    titleRes: Int?,
    error: String?,
    modifier: i0.r_2?,
    content: e0.a_2,
    composer: W.m_2,
    changed: Int,
    defaults: Int
) {
    var sectionModifier = modifier
    val composerImpl = composer as W.q_2
    composerImpl.D0(2107156289)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.q(titleRes)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.q(error)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.q(modifier)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.r(false)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.s(content)) 16384 else 8192)
    }
    if ((dirty and 0x2493) == 9362 && composerImpl.b0()) {
        composerImpl.s0()
    } else {
        if (modifierDefault != 0) {
            sectionModifier = i0.r_2.Companion
        }
        composerImpl.C0(-483455358)
        val verticalArrangement = C.b_2.f()
        val measurePolicy = q2.a_2.r(i0.e_2.Companion, verticalArrangement, composerImpl, 0, -1323940314)
        val compositeKeyHash = composerImpl.V()
        val localMap = composerImpl.A()
        val nodeConstructor = H0.j_2.a()
        val skippableUpdate = F0.B_2.a(sectionModifier)
        if (composerImpl.Q() == null) {
            Ri.V_2.D()
        }
        composerImpl.F0()
        if (composerImpl.Z()) {
            composerImpl.z(nodeConstructor)
        } else {
            composerImpl.P0()
        }
        val setCompositeKeyHash = t9.c_2.j(composerImpl, measurePolicy, composerImpl, localMap)
        if (composerImpl.Z() || composerImpl.n0() != compositeKeyHash) {
            t9.c_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        q2.a_2.E(0, skippableUpdate, W.d1_2(composerImpl), composerImpl, 2058660585)
        // Slot arithmetic for the children: dirty and 0xe passes the title slot as is, and
        // shiftedDirty and 0xe moves error from bits 4-6 to bits 1-3 for renderErrorText. (dirty
        // shl 3) and 0x70000 moves content from bits 13-15 to bits 16-18, renderSectionCard's
        // sixth slot.
        renderIntegerText(titleRes, composerImpl, dirty and 0xe)
        val shiftedDirty = dirty shr 3
        renderSectionCard(
            null, null, false, 0L, null, content, composerImpl,
            (shiftedDirty and 0x380) or ((dirty shl 3) and 0x70000), 27
        )
        composerImpl.C0(597000851)
        // The error line is emitted only for a non-null error; a null title is handled inside
        // renderIntegerText.
        if (error != null) {
            renderErrorText(error, composerImpl, shiftedDirty and 0xe)
        }
        q2.a_2.I(composerImpl, false, false, true, false)
        composerImpl.G(false)
    }
    composerImpl.K()?.H(Af.b_2(titleRes, error, sectionModifier, content, changed, defaults))
}

fun getDensity(node: i0.q_2): c1.d_2 {
    return getNodeCoordinator(node).z()
}

/**
 * defaults bits: 1 modifier, 2 shape, 4 isSelected, 8 backgroundColor, 0x10 border. Theme-derived
 * shape, colour and border have their dirty slots cleared. The short path needs dirty and 0x12493
 * to equal 0x12492 = 74898 across six slots.
 */
fun renderSectionCard(
    modifier: i0.r_2?,
    shape: p0.F0_2?,
    isSelected: Boolean,
    backgroundColor: Long,
    border: y.x_2?,
    content: e0.a_2,
    composer: W.m_2,
    changed: Int,
    defaults: Int
) {
    var cardModifier = modifier
    var cardShape = shape
    var selected = isSelected
    var cardColor = backgroundColor
    var cardBorder = border
    val composerImpl = composer as W.q_2
    composerImpl.D0(-130083887)
    val modifierDefault = defaults and 1
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composerImpl.q(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if ((defaults and 2) == 0 && composerImpl.q(shape)) 32 else 16)
    }
    val selectedDefault = defaults and 4
    if (selectedDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.r(selected)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if ((defaults and 8) == 0 && composerImpl.p(cardColor)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.q(border)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.s(content)) 131072 else 65536)
    }
    if ((0x12493 and dirty) == 74898 && composerImpl.b0()) {
        composerImpl.s0()
    } else {
        composerImpl.u0()
        if ((changed and 1) != 0 && !composerImpl.X()) {
            composerImpl.s0()
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
        } else {
            cardModifier = if (modifierDefault != 0) i0.r_2.Companion else cardModifier
            if ((defaults and 2) != 0) {
                cardShape = N.u1_2.b(composerImpl).c()
                dirty = dirty and 0x70.inv()
            }
            // selected is resolved before the default border, because Nh.p.d picks the border from
            // the final selected value. Moving it later would feed a defaulted isSelected argument
            // into a defaulted border.
            if (selectedDefault != 0) {
                selected = false
            }
            if ((defaults and 8) != 0) {
                cardColor = Nh.p.l(N.u1_2, composerImpl).c()
                dirty = dirty and 0x1c00.inv()
            }
            if ((defaults and 0x10) != 0) {
                cardBorder = Nh.p.d(N.u1_2, selected, composerImpl, N.u1_2.`$stable` or ((dirty shr 3) and 0x70))
                dirty = dirty and 0xe000.inv()
            }
        }
        composerImpl.H()
        // Elevation is 1.5 when selected and 0 otherwise.
        val elevation = if (selected) 1.5f else 0f
        // (dirty shr 3) and 0x380 moves the colour slot from bits 10-12 down to bits 7-9,
        // renderSurface's colour position; a changed colour, 2048, arrives as 256.
        renderSurface(
            cardModifier, cardShape, cardColor, cardBorder, elevation,
            e0.b_2.b(1258822772, Af.c_2(content, 3), composerImpl), composerImpl,
            (dirty and 0xe) or 0x180000 or (dirty and 0x70) or ((dirty shr 3) and 0x380) or (0xe000 and dirty), 8
        )
    }
    composerImpl.K()?.H(Qh.l1_2(cardModifier, cardShape, selected, cardColor, cardBorder, content, changed, defaults))
}

/**
 * Checks attachment twice: p0().u0() on the node before asking for its coordinator, then h() on
 * the coordinator from getAttachedCoordinator with kind 2. Each failed check passes its message to
 * sj.L_2.T.
 */
fun requireLayoutCoordinates(node: H0.m_2): G0_2 {
    val modifierNode = node as i0.q_2
    if (!modifierNode.p0().u0()) {
        sj.L_2.T("Cannot get LayoutCoordinates, Modifier.Node is not attached.")
    }
    val coordinator = getAttachedCoordinator(modifierNode, 2)
    if (!coordinator.h()) {
        sj.L_2.T("LayoutCoordinates is not attached.")
    }
    return coordinator
}

/**
 * (dirty and 3) == 2 means the error slot took its unchanged value and bit 0 is clear. The
 * semantics lambda Mf.u_2(19) is built only when n0() equals W.l_2.a() and is passed with true to
 * O0.o_2.b.
 */
fun renderErrorText(error: String, composer: W.m_2, changed: Int) {
    val composerImpl = composer as W.q_2
    composerImpl.D0(-985456758)
    val dirty = if ((changed and 6) == 0) {
        changed or (if (composerImpl.q(error)) 4 else 2)
    } else {
        changed
    }
    if ((dirty and 3) == 2 && composerImpl.b0()) {
        composerImpl.s0()
    } else {
        val errorColor = N.u1_2.a(composerImpl).c()
        val errorStyle = N.u1_2.c(composerImpl).j()
        val modifierCompanion: i0.o_2 = i0.r_2.Companion
        val paddedModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 2f, 0.0F, 0.0F, 13)
        composerImpl.C0(1838458101)
        var rememberedSemantics = composerImpl.n0()
        if (rememberedSemantics == W.l_2.a()) {
            rememberedSemantics = Mf.u_2(19)
            composerImpl.M0(rememberedSemantics)
        }
        val semantics = rememberedSemantics as Function1<*, *>
        composerImpl.G(false)
        N.P3_2.b(
            error, O0.o_2.b(paddedModifier, true, semantics), errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            errorStyle, composerImpl, dirty and 0xe, 0, 65528
        )
    }
    composerImpl.K()?.H(Qh.m1_2(changed, 0, error))
}

/**
 * A node whose p0().l0() is null gets the "not attached" message via sj.L_2.U; otherwise that
 * coordinator's u0() is returned.
 */
fun getNodeCoordinator(node: H0.m_2): H0.I_2 {
    val coordinator: G0_2 = (node as i0.q_2).p0().l0()
        ?: sj.L_2.U("Cannot obtain node coordinator. Is the Modifier.Node attached?")
    return coordinator.u0()
}

/**
 * A null titleRes draws nothing but still passes Qh.m1_2(changed, 1, titleRes) to K()?.H. The
 * semantics lambda here is Mf.u_2(20), against 19 for error text.
 */
fun renderIntegerText(titleRes: Int?, composer: W.m_2, changed: Int) {
    val composerImpl = composer as W.q_2
    composerImpl.D0(1654170730)
    val dirty = if ((changed and 6) == 0) {
        (if (composerImpl.q(titleRes)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 3) == 2 && composerImpl.b0()) {
        composerImpl.s0()
    } else if (titleRes != null) {
        val title = sj.L_2.Q(composerImpl, titleRes)
        val modifierCompanion: i0.o_2 = i0.r_2.Companion
        val paddedModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F, 4f, 7)
        composerImpl.C0(1823261541)
        var rememberedSemantics = composerImpl.n0()
        if (rememberedSemantics == W.l_2.a()) {
            rememberedSemantics = Mf.u_2(20)
            composerImpl.M0(rememberedSemantics)
        }
        val semantics = rememberedSemantics as Function1<*, *>
        composerImpl.G(false)
        Q6.c_2.h(title, O0.o_2.b(paddedModifier, true, semantics), composerImpl, 0, 0)
    }
    composerImpl.K()?.H(Qh.m1_2(changed, 1, titleRes))
}

/**
 * Same attachment requirement as getNodeCoordinator; a null Z() gets the "no owner" message via
 * sj.L_2.U.
 */
fun getOwner(node: H0.m_2): H0.V0_2 {
    return getNodeCoordinator(node).Z()
        ?: sj.L_2.U("This node does not have an owner.")
}

/** Converts each event to a Bundle holding its type and timestamp. */
fun ArrayList<M6.x_2>.toEventBundles(): ArrayList<Bundle> =
    mapTo(ArrayList()) { event ->
        Bundle().apply {
            putInt("event_type", event.a())
            putLong("event_timestamp", event.b())
        }
    }

/**
 * consumed starts at 0f and is read after c() returns, so the result is whatever A.m0_2 wrote into
 * it, or 0f if it wrote nothing.
 */
suspend fun animateFloatValue(scrollableState: A.K0_2, value: Float): Float {
    val consumed = Ref.FloatRef()
    scrollableState.c(y.t0_2.Default, A.m0_2(consumed, value, null))
    return consumed.element
}

/**
 * Walks indices from n() - 1 down to 0, so vector receives the items last to first; with n() of 0
 * nothing is added.
 */
fun collectLayoutNodes(vector: Y.e_2, node: i0.q_2) {
    val children = getNodeCoordinator(node).i0()
    var index = children.n()
    if (index > 0) {
        index--
        val content = children.m()
        do {
            vector.c((content[index] as H0.I_2).W().e())
            index--
        } while (index >= 0)
    }
}

/**
 * A cached entry is returned directly. A key present with a null value skips measuring and returns
 * Int.MIN_VALUE. Otherwise child.N gives the position, and an Int.MIN_VALUE from it is passed
 * through unchanged.
 */
fun getAlignmentLine(node: H0.i0_2, alignmentLine: F0.b_2): Int {
    val child = node.r0()
        ?: sj.L_2.T("Child of $node cannot be null when calculating alignment line")
    if (node.v0().d().containsKey(alignmentLine)) {
        val cached = node.v0().d()[alignmentLine] as Int?
        if (cached != null) {
            return cached
        }
    } else {
        val position = child.N(alignmentLine)
        if (position != Int.MIN_VALUE) {
            // The child and node flags are set around node.F0() and cleared right after, so they
            // are true only during that call.
            child.H0(true)
            node.G0(true)
            node.F0()
            child.H0(false)
            node.G0(false)
            // Horizontal lines add the child's y offset, vertical lines its x offset.
            val offset = if (alignmentLine is F0.s_2) {
                child.y0() and 0xffffffffL
            } else {
                child.y0() shr 32
            }
            return position + offset.toInt()
        }
    }
    return Int.MIN_VALUE
}

fun popLast(vector: Y.e_2?): i0.q_2? {
    if (vector != null && !vector.p()) {
        return t9.c_2.k(1, vector) as i0.q_2
    }
    return null
}

fun String.Companion.serializer(): Ij.l0_2 {
    return Ij.l0_2
}

/**
 * Only nodes with bit 2 set in o0() are searched, and the node itself is returned if it is an
 * H0.E_2. An H0.n_2 is searched from N0(): the walk descends into children that are H0.n_2 with
 * bit 2, otherwise moves on with k(), and returns the first H0.E_2 met.
 */
fun findNearestPointerNode(node: i0.q_2): H0.E_2? {
    if ((node.o0() and 2) != 0) {
        if (node is H0.E_2) {
            return node
        }
        if (node is H0.n_2) {
            var child: i0.q_2? = node.N0()
            while (child != null) {
                if (child is H0.E_2) {
                    return child
                }
                if (child is H0.n_2 && (child.o0() and 2) != 0) {
                    child = child.N0()
                    continue
                }
                child = child.k0()
            }
        }
    }
    return null
}

/**
 * When k() is true the result is read directly: a non-null h() is thrown first, then j() leads to
 * CancellationException, and otherwise i() is returned. Otherwise the coroutine suspends after
 * task.c registers Dj.b_2 around the continuation, with Dj.a_2.
 */
suspend fun awaitTask(task: Task<*>): Any? {
    if (task.k()) {
        val exception = task.h()
        if (exception != null) {
            throw exception
        }
        if (task.j()) {
            throw CancellationException("Task $task was cancelled normally.")
        }
        return task.i()
    }
    return suspendCancellableCoroutine { continuation ->
        task.c(Dj.a_2, Dj.b_2(continuation, 0))
    }
}

/**
 * This function and openSource each build their Pj.F_2 timeout from the socket before wrapping the
 * stream. socket.getOutputStream throws IOException when the socket is closed or not connected.
 */
@Throws(IOException::class)
fun openSink(socket: Socket): Pj.E_2 {
    val timeout: Pj.c_2 = Pj.F_2(socket)
    val outputStream = socket.getOutputStream()
    return timeout.sink(Pj.x_2(outputStream, timeout))
}

/**
 * Prefers the parent's E(layoutNode, true) result. Without a parent, or when that gives null, the
 * box starts at 0, 0, with width from the high 32 bits of e0() and height from the low 32; e0() =
 * (200L shl 32) or 80 gives 0, 0, 200, 80.
 */
fun getLocalBounds(layoutNode: H0.z_2): o0.h_2 {
    val parent = layoutNode.v()
    if (parent != null) {
        val bounds = (parent as G0_2).E(layoutNode, true)
        if (bounds != null) return bounds
    }
    val size = layoutNode.e0()
    val height = (layoutNode.e0() and 0xffffffffL).toInt().toFloat()
    return o0.h_2(0.0F, 0.0F, (size shr 32).toInt().toFloat(), height)
}

@Throws(IOException::class)
fun openSource(socket: Socket): Pj.G_2 {
    val timeout: Pj.c_2 = Pj.F_2(socket)
    val inputStream = socket.getInputStream()
    return timeout.source(Pj.t_2(inputStream, timeout))
}

/**
 * Clamps the node's bounds to the root's size, maps the four clamped corners with root.c, and
 * returns the smallest box holding them. With a 100 by 200 root and bounds (-10, 50, 150, 80), the
 * clamped box is (0, 50, 100, 80).
 */
fun getClippedBoundsInRoot(coordinates: F0.z_2): o0.h_2 {
    val root = findRootLayoutNode(coordinates)
    val rootSize = root.j()
    var rootWidth = (rootSize shr 32).toInt().toFloat()
    var rootHeight = (root.j() and 0xffffffffL).toInt().toFloat()
    val bounds = findRootLayoutNode(coordinates).E(coordinates, true)
    var left = bounds.h()
    if (left < 0.0F) {
        left = 0.0F
    }
    if (left > rootWidth) {
        left = rootWidth
    }
    var top = bounds.j()
    if (top < 0.0F) {
        top = 0.0F
    }
    if (top > rootHeight) {
        top = rootHeight
    }
    var right = bounds.i()
    if (right < 0.0F) {
        right = 0.0F
    }
    // From here, rootWidth and rootHeight hold the clamped right and bottom; each keeps the root
    // size only when the bound exceeds it.
    if (!(right > rootWidth)) {
        rootWidth = right
    }
    val boundsBottom = bounds.d()
    var bottom = 0.0F
    if (!(boundsBottom < 0.0F)) {
        bottom = boundsBottom
    }
    if (!(bottom > rootHeight)) {
        rootHeight = bottom
    }
    // Zero width or height after clamping returns o0.h_2.a() without mapping corners. One such
    // case is a node entirely left of the root, whose left and right both clamp to 0.
    if (left == rootWidth || top == rootHeight) {
        return o0.h_2.a()
    }
    val topLeft = root.c(Tf.Q_2.k(left, top))
    val topRight = root.c(Tf.Q_2.k(rootWidth, top))
    val bottomRight = root.c(Tf.Q_2.k(rootWidth, rootHeight))
    val bottomLeft = root.c(Tf.Q_2.k(left, rootHeight))
    val x1 = o0.f_2.g(topLeft)
    val x2 = o0.f_2.g(topRight)
    val x3 = o0.f_2.g(bottomLeft)
    val x4 = o0.f_2.g(bottomRight)
    val minX = Math.min(x1, Math.min(x2, Math.min(x3, x4)))
    val maxX = Math.max(x1, Math.max(x2, Math.max(x3, x4)))
    val y1 = o0.f_2.h(topLeft)
    val y2 = o0.f_2.h(topRight)
    val y3 = o0.f_2.h(bottomLeft)
    val y4 = o0.f_2.h(bottomRight)
    val minY = Math.min(y1, Math.min(y2, Math.min(y3, y4)))
    val maxY = Math.max(y1, Math.max(y2, Math.max(y3, y4)))
    return o0.h_2(minX, minY, maxX, maxY)
}

fun bufferSink(sink: Pj.E_2): Pj.z_2 {
    return Pj.z_2(sink)
}

fun addCallback(target: Lf.e_2, callback: Lf.d_2) {
    (target as Lf.c_2).c(callback)
}

fun bufferSource(source: Pj.G_2): Pj.A_2 {
    return Pj.A_2(source)
}

/**
 * Three checks must pass. supportedCountries must be non-null and contain country after both go
 * through Q0.J0_2.a with X0.d_2.a(). The Places class must be loadable, and config.b() must give a
 * non-blank key. A null list gives false, and when the class is absent the key is never read.
 */
fun isAutocompleteAvailable(config: Oh.c_2, country: String?, isPlacesAvailable: Qh.U_2): Boolean {
    val supportedCountries = config.e()
    val countrySupported = if (supportedCountries != null) {
        val normalizedCountries = supportedCountries.map { Q0.J0_2.a(it, X0.d_2.a()) }
        val normalizedCountry = if (country != null) Q0.J0_2.a(country, X0.d_2.a()) else null
        normalizedCountries.contains(normalizedCountry)
    } else {
        false
    }
    // Any Exception from Class.forName, such as ClassNotFoundException, counts as not loaded. The
    // lookup runs even when the country check already failed.
    val placesLoaded = try {
        Class.forName("com.google.android.libraries.places.api.Places")
        true
    } catch (e: Exception) {
        false
    }
    var hasApiKey = false
    if (placesLoaded) {
        val apiKey = config.b()
        hasApiKey = apiKey != null && !apiKey.isBlank()
    }
    return countrySupported && hasApiKey
}

/**
 * Fewer than two nodes count as horizontal. Otherwise, each consecutive pair of nodes gives
 * absolute differences of their g().f() positions, in the o0.f_2.g and o0.f_2.h parts. These are
 * folded with o0.f_2.l into one total. The result is true only when the h part is strictly less
 * than the g part, so equal parts give false.
 */
fun isMostlyHorizontal(nodes: ArrayList<O0.t_2>): Boolean {
    if (nodes.size >= 2) {
        val deltas: List<o0.f_2> = if (nodes.size != 0 && nodes.size != 1) {
            val result = ArrayList<o0.f_2>()
            var previous = nodes[0]
            val lastIndex = nodes.lastIndex
            var index = 0
            while (index < lastIndex) {
                index++
                val current = nodes[index]
                val delta = Tf.Q_2.k(
                    Math.abs(o0.f_2.g(previous.g().f()) - o0.f_2.g(current.g().f())),
                    Math.abs(o0.f_2.h(previous.g().f()) - o0.f_2.h(current.g().f()))
                )
                result.add(o0.f_2(delta))
                previous = current
            }
            result
        } else {
            emptyList()
        }
        val total: Long
        if (deltas.size == 1) {
            total = deltas.first().o()
        } else {
            if (deltas.isEmpty()) {
                throw UnsupportedOperationException("Empty collection can't be reduced.")
            }
            var accumulator = deltas.first()
            val lastIndex = deltas.lastIndex
            for (index in 1..lastIndex) {
                accumulator = o0.f_2(o0.f_2.l(accumulator.o(), deltas[index].o()))
            }
            total = accumulator.o()
        }
        val totalX = o0.f_2.g(total)
        if (!(o0.f_2.h(total) < totalX)) {
            return false
        }
    }
    return true
}

@Synchronized
fun <T> retainAllSynchronized(list: MutableList<T>, condition: (T) -> Boolean) {
    synchronized(list) {
        list.retainAll { condition(it) }
    }
}

/**
 * The state is created with Th.b_2.G(false) and stored once. The effect is rebuilt in two cases:
 * when the source slot of changed is 0 (0 xor 6 = 6 > 4) and q(interactionSource) is true, or when
 * the slot reads 4. A slot of 2 gives 4, not > 4, and keeps the stored effect unless n0() equals
 * W.l_2.a().
 */
fun observeInteractionState(interactionSource: B.l_2, composer: W.m_2, changed: Int): W.t0_2 {
    val composerImpl = composer as W.q_2
    var rememberedState = composerImpl.n0()
    if (rememberedState == W.l_2.a()) {
        rememberedState = Th.b_2.G(false)
        composerImpl.M0(rememberedState)
    }
    val state = rememberedState as W.t0_2
    val sourceChanged = (((changed and 0xe) xor 6) > 4 && composerImpl.q(interactionSource)) || (changed and 6) == 4
    var rememberedEffect = composerImpl.n0()
    if (sourceChanged || rememberedEffect == W.l_2.a()) {
        rememberedEffect = B.g_2(interactionSource, state, null)
        composerImpl.M0(rememberedEffect)
    }
    @Suppress("UNCHECKED_CAST")
    W.W_2.d(composerImpl, rememberedEffect as Function2<Any?, Any?, Any?>, interactionSource)
    return state
}

fun colorResourceValue(composer: W.m_2, id: Int): Long {
    val localContext = AndroidCompositionLocals_androidKt.d()
    val context = (composer as W.q_2).y(localContext) as Context
    return M0.a_2.a(context, id)
}

/**
 * Element names come from names by position, falling back to the constant's own name when the
 * entry is null or missing; values [A, B] with names ["a", null] yield "a" and "B". Annotation
 * arrays pair up the same way, and a null or missing one adds nothing.
 */
fun <T : Enum<T>> createAnnotatedEnumSerializer(
    serialName: String,
    values: Array<T>,
    names: Array<String?>,
    annotations: Array<Array<Annotation>?>
): Ij.y_2<T> {
    val descriptor = Ij.x_2(serialName, values.size)
    var index = 0
    for (value in values) {
        val nextIndex = index + 1
        val elementName = names.getOrNull(index) ?: value.name
        descriptor.n(elementName, false)
        val elementAnnotations = annotations.getOrNull(index)
        if (elementAnnotations != null) {
            for (annotation in elementAnnotations) {
                descriptor.p(annotation)
            }
        }
        index = nextIndex
    }
    return Ij.y_2(serialName, values, descriptor)
}

fun toInsetsValues(insets: x1.c_2): C.V_2 {
    return C.V_2(insets.left, insets.top, insets.right, insets.bottom)
}

/**
 * Works through pending, seeded with node.i(false, false). A node is considered only if its
 * coordinator is null or p1() is false, and its config has neither O0.v_2.l() nor O0.v_2.d().
 * Nodes whose clipped root bounds give j() true are dropped. A node with a scroll action and a
 * range whose a() exceeds 0 is reported at depth + 1 and searched recursively. Any other
 * considered node has its children added, and they are handled at the same depth.
 */
fun collectScrollableNodes(node: O0.t_2, depth: Int, onFound: N0.k_2) {
    val pending = Y.e_2(arrayOfNulls<O0.t_2>(16))
    var children: List<*> = node.i(false, false)
    outer@ while (true) {
        pending.e(pending.n(), children)
        while (pending.q()) {
            val current = t9.c_2.k(1, pending) as O0.t_2
            val coordinator = current.d()
            if (if (coordinator != null) !coordinator.p1() else true) {
                val config = current.q()
                if (!config.h(O0.v_2.l()) && !current.q().h(O0.v_2.d())) {
                    // A considered node with a null coordinator reaches this line and gets the
                    // error message via sj.L_2.U.
                    val nodeCoordinator = current.d()
                        ?: sj.L_2.U("Expected semantics node to have a coordinator.")
                    val bounds = Ri.V_2.M(getClippedBoundsInRoot(nodeCoordinator))
                    if (bounds.j()) {
                        continue
                    }
                    val scrollAction = current.q().m(O0.l_2.u()) { null } as Function2<*, *, *>?
                    val scrollRange = current.q().m(O0.v_2.G()) { null } as O0.k_2?
                    if (scrollAction != null && scrollRange != null && (scrollRange.a().invoke() as Number).toFloat() > 0.0F) {
                        // Starting at depth 0, a scrollable child is reported at 1 and a
                        // scrollable node inside it at 2. A scrollable grandchild under a plain
                        // child is still reported at 1.
                        val childDepth = 1 + depth
                        onFound.invoke(N0.m_2(current, childDepth, bounds, nodeCoordinator))
                        collectScrollableNodes(current, childDepth, onFound)
                        continue
                    }
                    children = current.i(false, false)
                    continue@outer
                }
            }
        }
        return
    }
}

/**
 * Rounds the quotient toward positive infinity. 7 / 2 gives q = 3, r = 1 and signum 1, so 4. -7 /
 * 2 gives q = -3, r = -1 and signum -1, so no increment and -3. A zero divisor throws
 * ArithmeticException, and Int.MIN_VALUE / -1 returns Int.MIN_VALUE because JVM integer division
 * wraps on overflow.
 */
fun divideCeiling(dividend: Int, divisor: Int): Int {
    val mode = RoundingMode.CEILING
    if (divisor == 0) {
        throw ArithmeticException("/ by zero")
    }
    var quotient = dividend / divisor
    val remainder = dividend - divisor * quotient
    if (remainder != 0) {
        // +1 or -1 depending on the sign of the exact result.
        val signum = ((dividend xor divisor) shr 31) or 1
        val increment = when (mode) {
            RoundingMode.UNNECESSARY -> throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            RoundingMode.DOWN -> false
            RoundingMode.FLOOR -> signum < 0
            RoundingMode.UP -> true
            RoundingMode.CEILING -> signum > 0
            RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                val absRemainder = Math.abs(remainder)
                val comparison = absRemainder - (Math.abs(divisor) - absRemainder)
                if (comparison == 0) {
                    false
                } else {
                    comparison > 0
                }
            }
            else -> throw AssertionError()
        }
        if (increment) {
            quotient += signum
        }
    }
    return quotient
}
