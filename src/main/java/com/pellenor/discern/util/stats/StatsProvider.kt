package com.pellenor.discern.util.stats

/** Where the app's traffic figures come from: usage stats when usage access is granted, else the fallback. */
interface StatsProvider
