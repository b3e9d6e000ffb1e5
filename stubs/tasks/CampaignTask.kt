// Stand-in: myTracker SDK campaign task (renamed in the code).
package tasks

interface CampaignTask : Runnable
