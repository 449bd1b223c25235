package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Kuaishou ad SDK's (not served) ad response template, holding its ads' data. */
public class AdTemplate {
    public List<AdInfo> adInfoList = new ArrayList<>();
}
