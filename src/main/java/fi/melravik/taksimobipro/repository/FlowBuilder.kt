/*
 * invoke is an operator, so an instance is called like a function with the collector that receives
 * its Resource states.
 */
package fi.melravik.taksimobipro.repository

import fi.melravik.taksimobipro.networking.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * One network operation whose response body is T, reporting its progress to a collector as
 * Resource states.
 */
internal abstract class FlowBuilder<T> {
    abstract suspend operator fun invoke(collector: FlowCollector<Resource>)
}
