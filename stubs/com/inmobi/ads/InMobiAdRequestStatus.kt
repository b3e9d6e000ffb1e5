// Stand-in: InMobi SDK ad request status.
package com.inmobi.ads

class InMobiAdRequestStatus
