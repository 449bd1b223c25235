package com.pellenor.discern.util.stats

/** Used while usage access is not granted. */
class FallbackStatsProvider : StatsProvider
