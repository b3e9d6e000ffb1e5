// Stand-in: myTarget SDK menu action.
package com.my.target.common.menu

class MenuAction
