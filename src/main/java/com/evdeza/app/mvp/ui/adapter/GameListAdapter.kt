/*
 * Binds each game list entry to a row that shows only its name; all other row views keep the
 * layout's defaults.
 */
package com.evdeza.app.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdeza.app.R
import com.evdeza.app.mvp.model.entity.GameEntity

class GameListAdapter(data: List<GameEntity.GameListEntity>?) : BaseQuickAdapter<GameEntity.GameListEntity, BaseViewHolder>(R.layout.jm_item_game_list, data) {

    override fun convert(helper: BaseViewHolder, item: GameEntity.GameListEntity) {
        helper.setText(R.id.tvTitle, item.name)
    }
}
