/*
 * Contract between the community screen and its actions: Actions loads a numbered page of posts
 * and the leaderboard, and Views receives each result. Views is public, while Actions is
 * package-private.
 */
package com.jalleto.mdrtacademy.ui.community;

import com.jalleto.mdrtacademy.core.BaseActions;
import com.jalleto.mdrtacademy.core.BaseViews;
import com.jalleto.mdrtacademy.ui.community.model.response.CommunityItemsResponse;
import com.jalleto.mdrtacademy.ui.competition.LeaderboardData;

public class CommunityContract {

    public interface Views extends BaseViews {

        void showCommunityPosts(CommunityItemsResponse communityItemsResponse);

        void showLeaderboardInfo(LeaderboardData leaderboarddata);
    }

    interface Actions extends BaseActions {

        void loadCommunityPosts(int pageNumber);

        void getLeaderboardInfo();
    }
}
