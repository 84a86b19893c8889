/*
 * Adapter for the author list. It inflates one author row for each holder, then binds the author
 * bean at each position from the base adapter's datas list.
 */
package com.alvaza.poetry.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvaza.poetry.bean.AuthorBean
import com.alvaza.poetry.databinding.ItemPoetryAuthorBinding
import com.alvaza.answer.ui.BaseRVAdapter

class AuthorAdapter: BaseRVAdapter<AuthorViewHolder, AuthorBean>() {

    override fun onBindViewHolder(holder: AuthorViewHolder, position: Int) {
        // Binding is skipped for a position at or past itemCount, which leaves the recycled row
        // unchanged.
        if (position < itemCount){
            holder.bind(datas[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuthorViewHolder {
        // Passing false for attachToRoot lets RecyclerView attach the inflated row itself.
        return AuthorViewHolder(
            ItemPoetryAuthorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

}
