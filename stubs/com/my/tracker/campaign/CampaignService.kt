// Stand-in: myTracker SDK campaign service.
package com.my.tracker.campaign

class CampaignService {
    companion object {
        @JvmStatic fun a(service: CampaignService, value: String, task: Runnable) {}
    }
}
