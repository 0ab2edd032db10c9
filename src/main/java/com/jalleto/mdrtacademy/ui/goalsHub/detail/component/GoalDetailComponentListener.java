/*
 * Callbacks that the goal detail components use to hand options-icon taps, learning-module and
 * article taps, and bookmark toggles to the screen that hosts them.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.detail.component;

import com.jalleto.mdrtacademy.ui.authentication.model.User;
import com.jalleto.mdrtacademy.ui.library.model.Article;

public interface GoalDetailComponentListener {
  void onDetailKebabClicked();

  void onDetailAvatarClicked(User user);

  void onDetailBestPracticeClicked(int moduleId);

  void onArticleClicked(Article article, int position);

  void bookmarkItemHasBeenClicked(int objectId, boolean status, int position);
}
