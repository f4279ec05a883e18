/*
 * Makes SearchCommunityActivity2 available in this package without adding anything.
 */
package com.dratavia.dolphin.ui.user.controller

class SearchCommunityActivity : app.search.community.SearchCommunityActivity2()
