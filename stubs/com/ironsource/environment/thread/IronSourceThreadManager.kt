// Stand-in: IronSource SDK thread manager.
package com.ironsource.environment.thread

object IronSourceThreadManager
