// Stand-in: Chartboost SDK internal model type.
package com.chartboost.sdk.internal.Model

class a_2
