// Stand-in: InMobi SDK ad config.
package com.inmobi.commons.core.configs

class AdConfig
