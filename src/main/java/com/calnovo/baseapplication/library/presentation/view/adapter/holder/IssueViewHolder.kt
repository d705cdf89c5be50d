package com.calnovo.baseapplication.library.presentation.view.adapter.holder

import app.binding.IssueRecyclerItemBinding

/**
 * A cover row of an issue list; the adapter fills its views.
 */
class IssueViewHolder(val binding: IssueRecyclerItemBinding) : BaseViewHolder(binding.root)
