package com.pellenor.discern.util.stats

/** Traffic figures from the system's network usage stats (usage access granted). */
class UsageStatsProvider : StatsProvider
