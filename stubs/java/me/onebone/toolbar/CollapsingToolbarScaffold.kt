// Stand-in for compose-collapsing-toolbar (me.onebone:toolbar-compose, not served by any registry here), written from
// the app's callers around the library pieces the tree holds (CollapsingToolbar.kt, CollapsingToolbarData, CollapsingToolbarRoadData,
// CollapsingToolbarModifiers, ProgressListener): a toolbar whose height runs between its shortest and tallest child as the body scrolls (ExitUntilCollapsed),
// pinned children stay put, road children move between two alignments with the progress.
package me.onebone.toolbar

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/** The toolbar's height between minHeight (shortest child) and maxHeight (tallest child); progress 1 = expanded. */
class CollapsingToolbarState(initial: Int = Int.MAX_VALUE) : ScrollableState {
    var height: Int by mutableIntStateOf(initial)
        private set
    private var minState by mutableIntStateOf(0)
    private var maxState by mutableIntStateOf(Int.MAX_VALUE)
    var minHeight: Int
        get() = minState
        internal set(value) { minState = value; if (height < value) height = value }
    var maxHeight: Int
        get() = maxState
        internal set(value) { maxState = value; if (value < height) height = value }
    val progress: Float
        get() = if (minHeight == maxHeight) 0f else ((height - minHeight).toFloat() / (maxHeight - minHeight)).coerceIn(0f, 1f)

    private var deferred = 0f
    private val scrollable = ScrollableState { value ->
        val consume = if (value < 0) max(minHeight.toFloat() - height, value) else min(maxHeight.toFloat() - height, value)
        val current = consume + deferred
        val whole = current.toInt()
        height += whole
        deferred = current - whole
        consume
    }
    override val isScrollInProgress: Boolean get() = scrollable.isScrollInProgress
    override fun dispatchRawDelta(delta: Float): Float = scrollable.dispatchRawDelta(delta)
    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) =
        scrollable.scroll(scrollPriority, block)
}

/** The toolbar's children scope: pin keeps a child at the top, road moves it from whenExpanded to whenCollapsed. */
interface CollapsingToolbarScope : CollapsingToolbarModifiers {
    fun Modifier.pin(): Modifier = pinModifier(this)
    fun Modifier.road(whenCollapsed: Alignment, whenExpanded: Alignment): Modifier = roadModifier(this, whenCollapsed, whenExpanded)
}

private class ToolbarParentData(val data: CollapsingToolbarData) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = data
}

/** The scope instance CollapsingToolbar's content runs in. */
object CollapsingToolbarScopeInstance : CollapsingToolbarScope {
    // a pinned child is placed at the top unmoved, as a child without data
    override fun pinModifier(input: Modifier): Modifier = input
    override fun roadModifier(input: Modifier, whenCollapsed: Alignment, whenExpanded: Alignment): Modifier =
        input.then(ToolbarParentData(CollapsingToolbarRoadData(whenCollapsed, whenExpanded, null)))
}

/** CollapsingToolbar's measure policy: children measured unbounded in height, the state told the range, road children aligned by progress. */
class CollapsingToolbarMeasurePolicy(private val state: CollapsingToolbarState) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0, maxHeight = Constraints.Infinity)) }
        val data = measurables.map { it.parentData }
        state.minHeight = (placeables.minOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
        state.maxHeight = (placeables.maxOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
        val width = (placeables.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = state.height
        return layout(width, height) {
            val progress = state.progress
            placeables.forEachIndexed { i, p ->
                val road = data[i] as? CollapsingToolbarRoadData
                if (road != null) {
                    val collapsed = road.whenCollapsed.align(IntSize(p.width, p.height), IntSize(width, height), layoutDirection)
                    val expanded = road.whenExpanded.align(IntSize(p.width, p.height), IntSize(width, height), layoutDirection)
                    p.place(
                        (collapsed.x + (expanded.x - collapsed.x) * progress).roundToInt(),
                        (collapsed.y + (expanded.y - collapsed.y) * progress).roundToInt()
                    )
                } else {
                    p.placeRelative(0, 0)
                }
            }
        }
    }
}

class CollapsingToolbarScaffoldState(val toolbarState: CollapsingToolbarState)

@Composable
fun rememberCollapsingToolbarScaffoldState(
    toolbarState: CollapsingToolbarState = rememberCollapsingToolbarState()
): CollapsingToolbarScaffoldState = remember { CollapsingToolbarScaffoldState(toolbarState) }

interface CollapsingToolbarScaffoldScope

private object ScaffoldScopeInstance : CollapsingToolbarScaffoldScope

/** ExitUntilCollapsed: scrolling up first collapses the toolbar, scrolling down expands it once the body is at its top. */
enum class ScrollStrategy {
    ExitUntilCollapsed;

    fun create(state: CollapsingToolbarState): NestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
            Offset(0f, if (available.y < 0) state.dispatchRawDelta(available.y) else 0f)

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
            Offset(0f, if (available.y > 0) state.dispatchRawDelta(available.y) else 0f)
    }
}

/** The toolbar above the body; the body gets the height left under the collapsed toolbar. */
@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    toolbarModifier: Modifier = Modifier,
    toolbar: @Composable CollapsingToolbarScope.() -> Unit,
    body: @Composable CollapsingToolbarScaffoldScope.() -> Unit
) {
    val connection = remember(scrollStrategy, state) { scrollStrategy.create(state.toolbarState) }
    Layout(
        content = {
            CollapsingToolbar(modifier = toolbarModifier, collapsingToolbarState = state.toolbarState) { toolbar() }
            ScaffoldScopeInstance.body()
        },
        modifier = modifier.nestedScroll(connection)
    ) { measurables, constraints ->
        val toolbarPlaceable = measurables[0].measure(constraints.copy(minWidth = 0, minHeight = 0))
        val bodyConstraints = constraints.copy(
            minWidth = 0, minHeight = 0,
            maxHeight = (constraints.maxHeight - state.toolbarState.minHeight).coerceAtLeast(0)
        )
        val bodies = measurables.drop(1).map { it.measure(bodyConstraints) }
        val toolbarHeight = toolbarPlaceable.height
        val width = max(toolbarPlaceable.width, bodies.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = max(toolbarHeight, bodies.maxOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(width, height) {
            bodies.forEach { it.placeRelative(0, toolbarHeight) }
            toolbarPlaceable.placeRelative(0, 0)
        }
    }
}
